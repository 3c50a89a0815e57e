/*
 * Defines string attributes for a product name, a warranty and a service tag on top of the
 * application's VirtualObject base, plus one query that filters on the service tag. The public
 * constructor only stores the application and name, so _MySavedProductVO_ must run next: it
 * creates the attributes, registers this object as their listener and then calls _I_VirtualObject.
 * Q_GetValueFromTag forwards to q_getValueFromTag, while getDataRowSet runs an unfiltered query.
 * destroy first unregisters the listeners through _D_MySavedProductVO_ and then calls the
 * superclass, so it needs the attributes that the init step created.
 */
package PrivoLor.VirtualObjects.MySavedProduct.MySavedProductVO;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.VirtualObject;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeListener;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;

public class MySavedProductVO_
    extends VirtualObject
    implements DataSourceAttributeListener
{
    /*FIELDS*/
    public StringAttribute productName;
    public StringAttribute productWarranty;
    public StringAttribute serviceTag;

    /*ELEMENTS*/
    public PrivoLor_ _PrivoLor;

    /*COMPILED OPERATIONS AND QUERIES*/
    public MySavedProductVO_ _D_MySavedProductVO_() {
        // Needs _MySavedProductVO_ to have run first, because each attribute field is null until
        // then; any Throwable, including a NullPointerException from that case, comes back wrapped
        // in VScriptRuntimeException.
        try {
            productWarranty.setListener(null);
            productName.setListener(null);
            serviceTag.setListener(null);


            return this;
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("_D_MySavedProductVO_", _ex);
        }
    }
    @Override
    public void destroy() {
        try {
            // Listener removal runs before the base class teardown, while the attribute fields are
            // still set.
            _D_MySavedProductVO_();
            super.destroy();
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("destroy", _ex);
        }
    }
    /**
     * Leaves every attribute null; callers must chain _MySavedProductVO_ before using the object.
     */
    public MySavedProductVO_(UIApplication application, String name) {
        super(application, name);
    }
    public MySavedProductVO_ _MySavedProductVO_() {
        try {
            // A ClassCastException, if the application is not a PrivoLor_, is wrapped like every
            // other failure in this block.
            _PrivoLor = ((PrivoLor_)getApplication());
                productName = new StringAttribute(this, "productName", null);
                productWarranty = new StringAttribute(this, "productWarranty", null);
                serviceTag = new StringAttribute(this, "serviceTag", null);
                
            // Each attribute is built before any listener is set, and this object is registered so
            // that the attributes can call back into getCallbackValue below.
            productWarranty.setListener(this);
            productName.setListener(this);
            serviceTag.setListener(this);
            	
            
            // Base initialisation comes last, after all three attributes exist and have listeners.
            // Returning this lets the call be chained after the constructor.
            _I_VirtualObject();
            return this;
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("_MySavedProductVO_", _ex);
        }
    }
    /**
     * Adds a second layer of wrapping: a failure shows as a VScriptRuntimeException named
     * Q_GetValueFromTag around one named q_getValueFromTag.
     */
    public MutableDataQuery Q_GetValueFromTag(java.lang.String $Key) {
        try {
            return q_getValueFromTag($Key);
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("Q_GetValueFromTag", _ex);
        }
    }
    public MutableDataQuery q_getValueFromTag(java.lang.String $Key) {
        try {
            // One equality constraint on serviceTag; for example, $Key "ABC123" asks for rows
            // whose serviceTag is "ABC123".
            final DataConstraint _where_q_getValueFromTag[] = {
                new EQConstraint(serviceTag, $Key)
            };
            final DataSourceAttributeSortOrder _order_q_getValueFromTag[] = {

            };
            // The sort array is empty, so only the constraint shapes the query; false and null are
            // passed through as the remaining arguments.
            return createQuery(_where_q_getValueFromTag, _order_q_getValueFromTag, false, null);
        }
        catch(Throwable _ex) {
            throw new VScriptRuntimeException("q_getValueFromTag", _ex);
        }
    }
    public DataRowSet getDataRowSet() {
        DataRowSet _rs = null;
        try {
            // The no-argument createQuery carries no constraints. If it returns null, the method
            // returns a null row set rather than throwing.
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
    public Object productName_getCallbackValue(DataRow r) {
        return null;

    }
    public Object productWarranty_getCallbackValue(DataRow r) {
        return null;

    }
    public Object serviceTag_getCallbackValue(DataRow r) {
        return null;

    }
    @Override
    public Object getCallbackValue(DataSourceAttribute attribute, DataRow row) {
        // Matches by reference against the three attribute fields. Every per-attribute hook
        // returns null, so these attributes produce null values, and any other attribute falls
        // through to the superclass.
        if(attribute == serviceTag)
            return serviceTag_getCallbackValue(row);
        else if(attribute == productWarranty)
            return productWarranty_getCallbackValue(row);
        else
            if(attribute == productName)
            return productName_getCallbackValue(row);
        else
            return super.getCallbackValue(attribute, row);
    }

}
