/*
 * Holds the input side of the privacy-policy call: three string attributes on a VRPC input data
 * object and a typed link to the owning request. It lacks the privacy_policy attribute that the
 * reply carries. The fields are null after construction and are filled only by the init method,
 * which must run before they are read.
 */
package AlsaRix.VRPC.v_vms_getPrivacyPolicy.Request.privacy_policy_request;

import AlsaRix.VRPC.v_vms_getPrivacyPolicy.v_vms_getPrivacyPolicy_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class privacy_policy_request_ extends VRPCInputDataObject
{
  // Constructor
  public privacy_policy_request_(VRPCRequest parent, String alias) {
    super(parent, alias);
  }

  public privacy_policy_request_ _D_privacy_policy_request_() {
    return this;
  }

  public privacy_policy_request_ _privacy_policy_request_() {
        try {
      // Each attribute's qualified name is this object's prefix plus the field name, e.g.
      // privacy_policy_request.v_vms_link_attr_.
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "privacy_policy_request.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "privacy_policy_request.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "privacy_policy_request.v_vms_link_field_attr_");
      _v_vms_getPrivacyPolicy = (v_vms_getPrivacyPolicy_) super.getRequest();
      return this;
    }
    catch(Throwable e) {throw new VScriptRuntimeException("_privacy_policy_request_", e);}
  }

  public v_vms_getPrivacyPolicy_ _v_vms_getPrivacyPolicy;

  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
} // End class privacy_policy_request_
