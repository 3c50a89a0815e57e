/*
 * Describes the error reply record of the featured-items product call as three string attributes
 * (message, stack trace and a key), plus a typed link back to the owning request. Build it in two
 * steps: the constructor registers it with a request under a name, then _VRPCError_ creates the
 * attributes and captures the request.
 */
package BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.Reply.VRPCError;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;

public class VRPCError_ extends VRPCOutputDataObject {
      public com.telrebex.clientvdsc.application.datasource.StringAttribute Message;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute StackTrace;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
      public BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.v_vms_getFeaturedItemsProducts_ _v_vms_getFeaturedItemsProducts;

    public VRPCError_(VRPCRequest request, String name) {
        super(request, name);
    }

    /**
     * Returns this without creating any attributes, so the fields stay null until _VRPCError_
     * runs.
     */
    public VRPCError_ _D_VRPCError_( ) {
            return this;
    }

    public VRPCError_ _VRPCError_( ) {
           try {
              this.Message = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "Message", "VRPCError.Message");
              this.StackTrace = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
              this.v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
              // If the request is not a v_vms_getFeaturedItemsProducts_, this cast throws
              // ClassCastException, and the catch below wraps it.
              this._v_vms_getFeaturedItemsProducts = (BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.v_vms_getFeaturedItemsProducts_) getRequest();
               return this;
                                            } catch (Throwable e) {
                 throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_VRPCError_", e);
          }
    }
}
