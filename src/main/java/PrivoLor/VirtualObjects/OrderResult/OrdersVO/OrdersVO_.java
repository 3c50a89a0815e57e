/*
 * Defines five string attributes for order data (description, DpId, order number, customer number
 * and order date) on the VirtualObject base, and exposes only an unfiltered row set. After
 * construction, a call to _OrdersVO_ creates the attributes, makes this object their listener and
 * runs _I_VirtualObject. destroy reverses the listener registration through _D_OrdersVO_ before
 * calling the base destroy. The attribute callbacks are routed through getCallbackValue, and each
 * of them currently yields null.
 */
package PrivoLor.VirtualObjects.OrderResult.OrdersVO;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.VirtualObject;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeListener;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;

public class OrdersVO_
    extends VirtualObject
    implements DataSourceAttributeListener
{
    /*FIELDS*/
    public StringAttribute Description;
    public StringAttribute DpId;
    public StringAttribute OrderNumber;
    public StringAttribute CustomerNumber;
    public StringAttribute OrderDate;

    /*ELEMENTS*/
    public PrivoLor_ _PrivoLor;
    public OrdersVO_ _this;

    /*COMPILED OPERATIONS AND QUERIES*/
    public OrdersVO_ _D_OrdersVO_() {
        // Needs _OrdersVO_ to have run first, since the attribute fields stay null until then; any
        // failure is rethrown as VScriptRuntimeException.
        try {
            OrderNumber.setListener(null);
            OrderDate.setListener(null);
            CustomerNumber.setListener(null);
            Description.setListener(null);
            DpId.setListener(null);


            return this;
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("_D_OrdersVO_", _ex);
        }
    }
    @Override
    public void destroy() {
        try {
            // Unregisters the listeners first, then lets the superclass destroy itself; an
            // exception from either step is wrapped under the name destroy.
            _D_OrdersVO_();
            super.destroy();
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("destroy", _ex);
        }
    }
    /**
     * Only forwards application and name; no attribute exists until _OrdersVO_ is called.
     */
    public OrdersVO_(UIApplication application, String name) {
        super(application, name);
    }
    public OrdersVO_ _OrdersVO_() {
        try {
            // Caches the application as PrivoLor_. A wrong application type fails here, and the
            // failure is wrapped in VScriptRuntimeException.
            _PrivoLor = ((PrivoLor_)getApplication());
            Description = new StringAttribute(this, "Description", null);
            DpId = new StringAttribute(this, "DpId", null);
            OrderNumber = new StringAttribute(this, "OrderNumber", null);
            CustomerNumber = new StringAttribute(this, "CustomerNumber", null);
            OrderDate = new StringAttribute(this, "OrderDate", null);
            // Listeners are set only after all five attributes are constructed, so that the
            // attributes can call back into getCallbackValue.
            OrderNumber.setListener(this);
            OrderDate.setListener(this);
            CustomerNumber.setListener(this);
            Description.setListener(this);
            DpId.setListener(this);

            // Base initialisation runs last. Returning this lets the call be chained after the
            // constructor.
            _I_VirtualObject();
            return this;
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("_OrdersVO_", _ex);
        }
    }
    public DataRowSet getDataRowSet() {
        DataRowSet _rs = null;
        try {
            // Builds a query with no constraints or ordering. A null query gives a null result
            // instead of an exception.
            MutableDataQuery _mqry = createQuery();
            if(_mqry != null)
                _rs = _mqry.getRowSet();
            return _rs;
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("getDataRowSet", _ex);
        }
    }
    /*ATTRIBUTE CALLBACKS*/
    public Object Description_getCallbackValue(DataRow r) {
        return null;

    }
    public Object DpId_getCallbackValue(DataRow r) {
        return null;

    }
    public Object OrderNumber_getCallbackValue(DataRow r) {
        return null;

    }
    public Object CustomerNumber_getCallbackValue(DataRow r) {
        return null;

    }
    public Object OrderDate_getCallbackValue(DataRow r) {
        return null;

    }
    @Override
    public Object getCallbackValue(DataSourceAttribute attribute, DataRow row) {
        // Dispatches by reference identity to the per-attribute hooks, each of which returns null.
        // Attributes not owned here fall through to super.getCallbackValue.
        if(attribute == OrderDate)
            return OrderDate_getCallbackValue(row);
        else
            if(attribute == CustomerNumber)
            return CustomerNumber_getCallbackValue(row);
        else
            if(attribute == OrderNumber)
            return OrderNumber_getCallbackValue(row);
        else
            if(attribute == DpId)
            return DpId_getCallbackValue(row);
        else
            if(attribute == Description)
            return Description_getCallbackValue(row);
        else
            return super.getCallbackValue(attribute, row);
    }

}
