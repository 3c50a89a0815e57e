/*
 * Reply data object for errors of the getUnansweredThreads request, exposing a message, a stack
 * trace and three v_vms bookkeeping attributes. Each attribute is bound under a name prefixed with
 * "VRPCError.". The constructor only calls the superclass; _VRPCError_() must then be called, as
 * v_vms_getUnansweredThreads_ does, to create the attributes and store the owning request.
 */
package LorbeRix.VRPC.v_vms_getUnansweredThreads.Reply.VRPCError;

import LorbeRix.VRPC.v_vms_getUnansweredThreads.v_vms_getUnansweredThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;

public class VRPCError_ extends VRPCOutputDataObject {
  public com.telrebex.clientvdsc.application.datasource.StringAttribute Message;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute StackTrace;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_attr_;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_field_attr_;
  public v_vms_getUnansweredThreads_ _v_vms_getUnansweredThreads;

  public VRPCError_(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String attributeName) {
    super(request, attributeName);
  }

  /**
   * Returns this without creating any attributes.
   */
  public VRPCError_ _D_VRPCError_() {
    return this;
  }

  public VRPCError_ _VRPCError_() {

    try {

      Message = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "Message", "VRPCError.Message");

      StackTrace = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "StackTrace", "VRPCError.StackTrace");

      v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");

      v_vms_link_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");

      v_vms_link_field_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");

      // The cast only succeeds when this object was built with a v_vms_getUnansweredThreads_ as
      // its request; otherwise the exception is wrapped below.
      _v_vms_getUnansweredThreads = (v_vms_getUnansweredThreads_)getRequest();
    }
    catch (Throwable throwable) {
      // Rethrows any failure tagged with this method's name, so the caller's own setup fails at
      // that point too.
      throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_VRPCError_", throwable);
    }

    return this;
  }



}
