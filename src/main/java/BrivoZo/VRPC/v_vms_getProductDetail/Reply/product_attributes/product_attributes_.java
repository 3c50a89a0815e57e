/*
 * Output data object for the attribute rows of the product-detail reply, each row carrying a
 * product id, type, content, a key and a link value. Alongside the stored string attributes it
 * defines INT_KEY, an integer derived from the string key at read time: the object registers
 * itself as INT_KEY's listener, getCallbackValue is asked for that attribute's value, and the
 * value is parsed from v_vms_key_attr_ of the same row. Two queries select the rows of one
 * product, ordered either by the string key or by INT_KEY.
 */
package BrivoZo.VRPC.v_vms_getProductDetail.Reply.product_attributes;

import BrivoZo.VRPC.v_vms_getProductDetail.v_vms_getProductDetail_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeListener;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class product_attributes_ extends VRPCOutputDataObject implements DataSourceAttributeListener
{
    public StringAttribute Content;
    public StringAttribute ProductId;
    public StringAttribute Type;
    /**
     * Numeric form of v_vms_key_attr_; null until _product_attributes_() runs.
     */
    public IntegerAttribute INT_KEY;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;

    public v_vms_getProductDetail_ _v_vms_getProductDetail;

    public product_attributes_(VRPCRequest request, String base)
    {
        super(request, base);
    }

    /**
     * Detaches this object as INT_KEY's listener; relies on _product_attributes_() having run,
     * since otherwise INT_KEY is null and the resulting NullPointerException is rethrown as
     * VScriptRuntimeException.
     */
    public product_attributes_ _D_product_attributes_()
    {
        try
        {
            INT_KEY.setListener(null);
            return this;
        }
        catch (Throwable ___exception)
        {
            throw new VScriptRuntimeException("_D_product_attributes_", ___exception);
        }
    }

    public product_attributes_ _product_attributes_()
    {
        try
        {
            Content = new StringAttribute(this, "Content", "product_attributes.Content");
            ProductId = new StringAttribute(this, "ProductId", "product_attributes.ProductId");
            Type = new StringAttribute(this, "Type", "product_attributes.Type");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "product_attributes.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "product_attributes.v_vms_link_attr_");

            _v_vms_getProductDetail = (v_vms_getProductDetail_)getRequest();
            // INT_KEY is a computed attribute whose values come from getCallbackValue
            INT_KEY = new IntegerAttribute(this, "INT_KEY", null);
            INT_KEY.setListener(this);
            return this;
        }
        catch (Throwable ___exception)
        {
            throw new VScriptRuntimeException("_product_attributes_", ___exception);
        }
    }

    /**
     * Selects rows whose ProductId equals p_id, ordered by the string key attribute.
     */
    public MutableDataQuery q_GetDetailsByProductIdId(String p_id)
    {
        try
        {
            DataConstraint aConstraints[] ={new EQConstraint(ProductId, p_id)};
            DataSourceAttributeSortOrder aSort[] ={new DataSourceAttributeSortOrder(v_vms_key_attr_, true)};

            return createQuery(aConstraints, aSort, false, null);
        }
        catch (Throwable ___exception)
        {
            throw new VScriptRuntimeException("q_GetDetailsByProductIdId", ___exception);
        }
    }

    //*******************getCallbackValue

    @Override
    public Object getCallbackValue(DataSourceAttribute attribute, DataRow row)
    {
        // Dispatch is by identity: only the INT_KEY instance is computed here, and every other
        // attribute falls through to the superclass.
        if (attribute == INT_KEY)
            return INT_KEY_getCallbackValue(row);
        else
            return super.getCallbackValue(attribute, row);
    }

    //*******************INT_KEY_getCallbackValue

    public Object INT_KEY_getCallbackValue(DataRow row)
    {
        try
        {
            // A row with no key yields null rather than an error; otherwise the text goes to
            // Platform.createInteger, so key "7" gives the integer 7, and any exception it throws
            // is rethrown as VScriptRuntimeException.
            String sv = v_vms_key_attr_.getStringValue(row);
            return sv==null ? null : Platform.createInteger(sv);
        }
        catch (Throwable ___exception)
        {
            throw new VScriptRuntimeException("INT_KEY_getCallbackValue", ___exception);
        }
    }

    /**
     * Same product filter as q_GetDetailsByProductIdId but sorted through INT_KEY, so keys "9",
     * "10" and "2" order numerically as 2, 9, 10, whereas sorting the same keys as text would give
     * "10", "2", "9".
     */
    public MutableDataQuery q_GetDetailsByProductIdSortKey(String p_id)
    {
        try
        {
            DataConstraint aConstraints[] ={new EQConstraint(ProductId, p_id)};
            DataSourceAttributeSortOrder aSort[] ={new DataSourceAttributeSortOrder(INT_KEY, true)};

            return createQuery(aConstraints, aSort, false, null);
        }
        catch (Throwable ___exception)
        {
            throw new VScriptRuntimeException("q_GetDetailsByProductIdSortKey", ___exception);
        }
    }
}
