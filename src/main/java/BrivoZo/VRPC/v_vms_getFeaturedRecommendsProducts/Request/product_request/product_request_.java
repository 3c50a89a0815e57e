/*
 * Input data object for the featured-recommendations request, carrying one string key attribute;
 * it is built in two steps, the constructor and then _product_request_(), which creates the
 * attribute and links back to the owning request.
 */
package BrivoZo.VRPC.v_vms_getFeaturedRecommendsProducts.Request.product_request;

import BrivoZo.VRPC.v_vms_getFeaturedRecommendsProducts.v_vms_getFeaturedRecommendsProducts_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class product_request_ extends VRPCInputDataObject
{
    public StringAttribute v_vms_key_attr_;


    public v_vms_getFeaturedRecommendsProducts_ _v_vms_getFeaturedRecommendsProducts;

    public product_request_(VRPCRequest request, String base)
    {
        super(request, base);
    }

    public product_request_ _D_product_request_()
    {
        return this;
    }

    /**
     * Fields stay null until this runs; any failure, including a ClassCastException when the
     * owning request is not a v_vms_getFeaturedRecommendsProducts_, is rethrown as
     * VScriptRuntimeException tagged with this method's name.
     */
    public product_request_ _product_request_()
    {
        try
        {
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "product_request.v_vms_key_attr_");

            _v_vms_getFeaturedRecommendsProducts = (v_vms_getFeaturedRecommendsProducts_)getRequest();
            return this;
        }
        catch (Throwable ___exception)
        {
            throw new VScriptRuntimeException("_product_request_", ___exception);
        }
    }
}
