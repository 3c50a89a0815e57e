/*
 * Request object for fetching product details: it owns one input object, product_detail_request,
 * and three reply objects, product, product_attributes and product_images, plus the project cast
 * to VRPC_. _v_vms_getProductDetail_() must run after the constructor to build them, each with the
 * same new-then-init pattern and this request as owner. The two send methods then share one
 * sequence: reset(), fill the input object, send().
 */
package BrivoZo.VRPC.v_vms_getProductDetail;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getProductDetail.Reply.product.product_;
import BrivoZo.VRPC.v_vms_getProductDetail.Reply.product_attributes.product_attributes_;
import BrivoZo.VRPC.v_vms_getProductDetail.Reply.product_images.product_images_;
import BrivoZo.VRPC.v_vms_getProductDetail.Request.product_detail_request.product_detail_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getProductDetail_ extends VRPCRequest
{

    public product_detail_request_ product_detail_request;
    public product_ product;
    public product_attributes_ product_attributes;
    public product_images_ product_images;
    public VRPC_ _VRPC;

    public v_vms_getProductDetail_(VRPCProject project, String base)
    {
        super(project, base);
    }

    public v_vms_getProductDetail_ _D_v_vms_getProductDetail_()
    {
        return this;
    }

    public v_vms_getProductDetail_ _v_vms_getProductDetail_()
    {
        try
        {
            _VRPC = (VRPC_)getProject();
            // Children are created after _VRPC is set, and each child's init method casts
            // getRequest() back to this type.
            product_detail_request = (new product_detail_request_(this, "product_detail_request"))._product_detail_request_();
            product = (new product_(this, "product"))._product_();
            product_attributes = (new product_attributes_(this, "product_attributes"))._product_attributes_();
            product_images = (new product_images_(this, "product_images"))._product_images_();

            return this;
        }
        catch (Throwable ___exception)
        {
            throw new VScriptRuntimeException("_v_vms_getProductDetail_", ___exception);
        }
    }

    /**
     * The input object is filled before send() so the request carries the ids when sent; needs the
     * init method to have run, otherwise product_detail_request is null and the
     * NullPointerException is rethrown as VScriptRuntimeException.
     */
    public void sendVRPC(MutableList arrProductIds)
    {
        try
        {
            reset();
            product_detail_request.prepareVRPC(arrProductIds);
            send();
        }
        catch (Throwable ___exception)
        {
            throw new VScriptRuntimeException("sendVRPC", ___exception);
        }
    }

    /**
     * Same reset, prepare and send sequence, for a single product id string instead of a list.
     */
    public void sendVRPCProducts(String ProductId)
    {
        try
        {
            reset();
            product_detail_request.prepareVRPCProducts(ProductId);
            send();
        }
        catch (Throwable ___exception)
        {
            throw new VScriptRuntimeException("sendVRPCProducts", ___exception);
        }
    }
}
