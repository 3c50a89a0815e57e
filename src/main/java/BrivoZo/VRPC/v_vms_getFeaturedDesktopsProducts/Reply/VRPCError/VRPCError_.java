/*
 * Holds the error reply of the featured-desktops products request: string attributes for a
 * message, a stack trace and a key, plus a typed link to the owning request. The constructor only
 * passes request and name to the superclass. _VRPCError_() must then be called to create the
 * attributes and set the link, and it returns this so the two calls can be chained.
 */
package BrivoZo.VRPC.v_vms_getFeaturedDesktopsProducts.Reply.VRPCError;

import BrivoZo.VRPC.v_vms_getFeaturedDesktopsProducts.v_vms_getFeaturedDesktopsProducts_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {
    
    public v_vms_getFeaturedDesktopsProducts_ _v_vms_getFeaturedDesktopsProducts;
    public StringAttribute StackTrace;
    public StringAttribute Message;
    public StringAttribute v_vms_key_attr_;
    
    // Constructor.
    public VRPCError_(VRPCRequest request, String name) {
        super(request, name);
    }
    
    public VRPCError_ _D_VRPCError_() {
        return this;
    }
    
    public VRPCError_ _VRPCError_() {
        try {
            Message = new StringAttribute(this, "Message", "VRPCError.Message");
            StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
            
            // A wrong request type here surfaces as a VScriptRuntimeException named _VRPCError_.
            _v_vms_getFeaturedDesktopsProducts = (v_vms_getFeaturedDesktopsProducts_) getRequest();
            
            return this;
        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_VRPCError_", e);
        }
    }
    
}
