/*
 * Represents a single getPrivacyPolicy call. After construction, _v_vms_getPrivacyPolicy_() caches
 * the project, then builds one request data object and three reply data objects. Each child is
 * given this object as its parent and is initialized at once. Callers fill the request data and
 * then call sendVRPC(), which runs the base class's reset and send steps.
 */
package AlsaRix.VRPC.v_vms_getPrivacyPolicy;

import AlsaRix.VRPC.VRPC_;

public class v_vms_getPrivacyPolicy_
    extends com.telrebex.application.toolkit.bl.vrpc.VRPCRequest {

  /**
   * Set from getProject() during init; the cast fails if the project is not a VRPC_.
   */
  public VRPC_ _VRPC;
  public AlsaRix.VRPC.v_vms_getPrivacyPolicy.Reply.VRPCError.VRPCError_ VRPCError;
  public AlsaRix.VRPC.v_vms_getPrivacyPolicy.Reply.privacy_policy.privacy_policy_ privacy_policy;
  public AlsaRix.VRPC.v_vms_getPrivacyPolicy.Reply.privacy_policy_response.privacy_policy_response_ privacy_policy_response;
  public AlsaRix.VRPC.v_vms_getPrivacyPolicy.Request.privacy_policy_request.privacy_policy_request_ privacy_policy_request;
  public v_vms_getPrivacyPolicy_ _v_vms_getPrivacyPolicy_() {
    try {
      _VRPC = (VRPC_)getProject();
      // Each child is constructed and its init method chained on the same line, so every field
      // holds a fully set-up object by the time this method returns.
      privacy_policy_request = new AlsaRix.VRPC.v_vms_getPrivacyPolicy.Request.privacy_policy_request.privacy_policy_request_(this, "privacy_policy_request")._privacy_policy_request_();
      VRPCError = new AlsaRix.VRPC.v_vms_getPrivacyPolicy.Reply.VRPCError.VRPCError_(this, "VRPCError")._VRPCError_();
      privacy_policy = new AlsaRix.VRPC.v_vms_getPrivacyPolicy.Reply.privacy_policy.privacy_policy_(this, "privacy_policy")._privacy_policy_();
      privacy_policy_response = new AlsaRix.VRPC.v_vms_getPrivacyPolicy.Reply.privacy_policy_response.privacy_policy_response_(this, "privacy_policy_response")._privacy_policy_response_();
      return this;
    }
    catch (java.lang.Throwable _t) {
      throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_v_vms_getPrivacyPolicy_", _t);
    }
  }

  public v_vms_getPrivacyPolicy_ _D_v_vms_getPrivacyPolicy_() {
    return this;
  }

  public void sendVRPC() {
    try {
      // reset() always runs before send() on each call; a failure in either one is wrapped with
      // "sendVRPC".
      reset();
      send();
    }
    catch (java.lang.Throwable _t) {
      throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("sendVRPC", _t);
    }
  }

  public v_vms_getPrivacyPolicy_(com.telrebex.application.toolkit.bl.vrpc.VRPCProject project, java.lang.String name) {
    super(project, name);
  }

}
