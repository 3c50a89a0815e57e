/*
 * Represents the featured-products request and builds its three data objects: the product_request
 * input, the VRPCError reply and the product_response reply. After the constructor registers the
 * project and request name, _v_vms_getFeaturedRecommendsProducts_ must run. It casts the project
 * to VRPC_ and creates each data object with this request as its owner, calling each object's init
 * method immediately.
 */
package BrivoZo.VRPC.v_vms_getFeaturedRecommendsProducts;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getFeaturedRecommendsProducts.Reply.VRPCError.VRPCError_;
import BrivoZo.VRPC.v_vms_getFeaturedRecommendsProducts.Reply.product_response.product_response_;
import BrivoZo.VRPC.v_vms_getFeaturedRecommendsProducts.Request.product_request.product_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

@SuppressWarnings ( {
"unchecked", "unused"
} )
public class v_vms_getFeaturedRecommendsProducts_ extends VRPCRequest {

    public v_vms_getFeaturedRecommendsProducts_(VRPCProject project_, String requestName_) {
        super(project_, requestName_);
    }

    public v_vms_getFeaturedRecommendsProducts_ _D_v_vms_getFeaturedRecommendsProducts_() {
        return this;
    }

    public v_vms_getFeaturedRecommendsProducts_ _v_vms_getFeaturedRecommendsProducts_() {
        try {
            _VRPC = (VRPC_) getProject();
            // Each data object's init casts getRequest() back to this class to fill its own link,
            // which is why this request is passed as the first constructor argument.
            product_request = new product_request_(this, "product_request")._product_request_();
            VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
            product_response = new product_response_(this, "product_response")._product_response_();
            return this;
        } catch (Throwable cne_) {
            throw new VScriptRuntimeException("_v_vms_getFeaturedRecommendsProducts_", cne_);
        }
    }

    // Persistent Links
    public VRPC_ _VRPC;

    // DataObjects
    public product_request_ product_request;
    public VRPCError_ VRPCError;
    public product_response_ product_response;
}
