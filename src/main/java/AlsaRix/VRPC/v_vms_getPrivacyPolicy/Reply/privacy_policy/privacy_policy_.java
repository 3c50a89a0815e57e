/*
 * Holds the privacy-policy payload of the reply: policyString plus three extra string attributes,
 * all owned by this object. Like VRPCError_, it is built in two steps. The constructor only
 * registers the parent and name, and _privacy_policy_() creates the attributes and caches the
 * typed request. The owning request runs both steps back to back.
 */
package AlsaRix.VRPC.v_vms_getPrivacyPolicy.Reply.privacy_policy;

import AlsaRix.VRPC.v_vms_getPrivacyPolicy.v_vms_getPrivacyPolicy_;

public class privacy_policy_
    extends com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject {

  public v_vms_getPrivacyPolicy_ _v_vms_getPrivacyPolicy;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute policyString;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_attr_;
  public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_field_attr_;
  public AlsaRix.VRPC.v_vms_getPrivacyPolicy.Reply.privacy_policy.privacy_policy_ _privacy_policy_() {
    try {
      // Qualified names use the "privacy_policy." prefix, which keeps them apart from the
      // same-named attributes in VRPCError_.
      policyString = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "policyString", "privacy_policy.policyString");
      v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_key_attr_", "privacy_policy.v_vms_key_attr_");
      v_vms_link_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_attr_", "privacy_policy.v_vms_link_attr_");
      v_vms_link_field_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_field_attr_", "privacy_policy.v_vms_link_field_attr_");
      // Fails with a wrapped ClassCastException if the parent request is of another type.
      _v_vms_getPrivacyPolicy = (v_vms_getPrivacyPolicy_)getRequest();
      return this;
    }
    catch (java.lang.Throwable _t) {
      throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_privacy_policy_", _t);
    }
  }

  /**
   * No-op that returns this.
   */
  public AlsaRix.VRPC.v_vms_getPrivacyPolicy.Reply.privacy_policy.privacy_policy_ _D_privacy_policy_() {
    return this;
  }

  public privacy_policy_(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest parent, java.lang.String name) {
    super(parent, name);
  }

}
