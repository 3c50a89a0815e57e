/*
 * Holds an error reply for the getPrivacyPolicy request: Message, StackTrace and three extra
 * string attributes. Building it takes two steps: the constructor only gives the parent and name
 * to the base class, and _VRPCError_() must then create the attributes and cache the typed
 * request. Until that call, every attribute field is null.
 */
package AlsaRix.VRPC.v_vms_getPrivacyPolicy.Reply.VRPCError;

import AlsaRix.VRPC.v_vms_getPrivacyPolicy.v_vms_getPrivacyPolicy_;

public class VRPCError_
    extends com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject {

  /**
   * Typed back-reference, set from getRequest() during init rather than in the constructor.
   */
  public v_vms_getPrivacyPolicy_ _v_vms_getPrivacyPolicy;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute Message;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute StackTrace;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_attr_;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_field_attr_;
  public AlsaRix.VRPC.v_vms_getPrivacyPolicy.Reply.VRPCError.VRPCError_ _VRPCError_() {
    try {
      // Each attribute gets this object as its owner, its field name and a qualified name of the
      // form "VRPCError.<field>".
      Message = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "Message", "VRPCError.Message");
      StackTrace = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
      v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
      v_vms_link_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
      v_vms_link_field_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
      // The cast runs after the attributes exist; if getRequest() is not a
      // v_vms_getPrivacyPolicy_, the ClassCastException is wrapped with "_VRPCError_" and the
      // method does not return.
      _v_vms_getPrivacyPolicy = (v_vms_getPrivacyPolicy_)getRequest();
      return this;
    }
    catch (java.lang.Throwable _t) {
      throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_VRPCError_", _t);
    }
  }

  /**
   * No-op that returns this.
   */
  public AlsaRix.VRPC.v_vms_getPrivacyPolicy.Reply.VRPCError.VRPCError_ _D_VRPCError_() {
    return this;
  }

  public VRPCError_(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest parent, java.lang.String name) {
    super(parent, name);
  }

}
