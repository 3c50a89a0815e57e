/*
 * Holds the reply side of a privacy-policy remote call as four string attributes on a VRPC output
 * data object, plus a typed link back to the request that owns it. The constructor only registers
 * the parent and alias. The fields stay null until the init method builds the attributes and casts
 * the parent request, so that call must come before any field is read.
 */
package AlsaRix.VRPC.v_vms_getPrivacyPolicy.Reply.privacy_policy_response;

import AlsaRix.VRPC.v_vms_getPrivacyPolicy.v_vms_getPrivacyPolicy_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class privacy_policy_response_ extends VRPCOutputDataObject
{
  // Constructor
  public privacy_policy_response_(VRPCRequest parent, String alias) {
    super(parent, alias);
  }

  public privacy_policy_response_ _D_privacy_policy_response_() {
    return this;
  }

  /**
   * Any failure while building the attributes or casting the parent is rethrown as a
   * VScriptRuntimeException tagged with this method's name. A parent request of another type is
   * one such failure.
   */
  public privacy_policy_response_ _privacy_policy_response_() {
        try {
      privacy_policy = new StringAttribute(this, "privacy_policy", "privacy_policy_response.privacy_policy");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "privacy_policy_response.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "privacy_policy_response.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "privacy_policy_response.v_vms_link_field_attr_");
      _v_vms_getPrivacyPolicy = (v_vms_getPrivacyPolicy_) super.getRequest();
      return this;
    }
    catch(Throwable e) {throw new VScriptRuntimeException("_privacy_policy_response_", e);}
  }

  public v_vms_getPrivacyPolicy_ _v_vms_getPrivacyPolicy;

  public StringAttribute privacy_policy;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
} // End class privacy_policy_response_
