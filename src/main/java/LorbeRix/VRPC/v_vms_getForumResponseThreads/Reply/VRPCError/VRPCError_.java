/*
 * Holds the error reply of the forum-response-threads call: a message and a stack trace, plus the
 * shared key and link attributes. The constructor hands the request and resource key to the base
 * class. The init method then creates the attributes and binds the owning request.
 */
package LorbeRix.VRPC.v_vms_getForumResponseThreads.Reply.VRPCError;

import LorbeRix.VRPC.v_vms_getForumResponseThreads.v_vms_getForumResponseThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

@SuppressWarnings("all")
public class VRPCError_ extends VRPCOutputDataObject {
  public StringAttribute Message;
  
  public StringAttribute StackTrace;
  
  public StringAttribute v_vms_key_attr_;
  
  public StringAttribute v_vms_link_attr_;
  
  public StringAttribute v_vms_link_field_attr_;
  
  /**
   * Assigned by the init method and null until then.
   */
  public v_vms_getForumResponseThreads_ _v_vms_getForumResponseThreads;
  
  public VRPCError_(final VRPCRequest request, final String resourceKey) {
    super(request, resourceKey);
  }
  
  public VRPCError_ _D_VRPCError_() {
    return this;
  }
  
  public VRPCError_ _VRPCError_() {
    try {
      // The qualified name uses the VRPCError prefix, so it differs from the Message attribute on
      // the threads reply.
      this.Message = new StringAttribute(this, "Message", "VRPCError.Message");
      this.StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
      this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
      this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
      this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
      // The cast fails if the owner is not the forum-response-threads call, and the catch below
      // rewraps that failure.
      this._v_vms_getForumResponseThreads = ((v_vms_getForumResponseThreads_) this.getRequest());
      return this;
    } catch (Throwable _t_init_0) {
      throw new VScriptRuntimeException("_VRPCError_", _t_init_0);
    }
  }
}
