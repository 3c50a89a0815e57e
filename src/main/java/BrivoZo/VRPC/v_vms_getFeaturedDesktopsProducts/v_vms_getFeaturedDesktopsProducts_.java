/*
 * Represents the featured-desktops products request and owns its three data objects: the input
 * product_request, the VRPCError reply and the product_response reply. After the constructor,
 * _v_vms_getFeaturedDesktopsProducts_() links the project as VRPC_. It then builds each child with
 * itself as the request and chains each child's own initialiser.
 */
package BrivoZo.VRPC.v_vms_getFeaturedDesktopsProducts;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getFeaturedDesktopsProducts.Reply.VRPCError.VRPCError_;
import BrivoZo.VRPC.v_vms_getFeaturedDesktopsProducts.Reply.product_response.product_response_;
import BrivoZo.VRPC.v_vms_getFeaturedDesktopsProducts.Request.product_request.product_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getFeaturedDesktopsProducts_ extends VRPCRequest {
    
    public product_response_ product_response;
    public VRPCError_ VRPCError;
    public product_request_ product_request;
    public VRPC_ _VRPC;
    
    // Constructor.
    public v_vms_getFeaturedDesktopsProducts_(VRPCProject project, String name) {
        super(project, name);
    }
    
    public v_vms_getFeaturedDesktopsProducts_ _D_v_vms_getFeaturedDesktopsProducts_() {
        return this;
    }
    
    public v_vms_getFeaturedDesktopsProducts_ _v_vms_getFeaturedDesktopsProducts_() {
        try {
            
            _VRPC = (VRPC_) getProject();
            
            // Each child is passed this as its request. The VRPCError and product_response
            // initialisers cast getRequest() back to this class, and any failure in them arrives
            // here already wrapped and is wrapped again.
            product_request = new product_request_(this, "product_request")._product_request_();
            VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
            product_response = new product_response_(this, "product_response")._product_response_();
            
            return this;
        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_v_vms_getFeaturedDesktopsProducts_", e);
        }
    }
    
}
