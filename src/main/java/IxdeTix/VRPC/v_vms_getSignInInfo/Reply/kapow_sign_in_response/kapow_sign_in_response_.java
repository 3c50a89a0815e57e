/*
 * Models the successful sign-in reply of the getSignInInfo call. It holds user, email, session
 * status and status detail strings plus the key and linking attributes. v_vms_getSignInInfo_
 * constructs it under the name kapow_sign_in_response and immediately calls
 * _kapow_sign_in_response_(). That call creates each attribute and stores the owning request.
 * Before that call, every field is null.
 */
package IxdeTix.VRPC.v_vms_getSignInInfo.Reply.kapow_sign_in_response;

import IxdeTix.VRPC.v_vms_getSignInInfo.v_vms_getSignInInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class kapow_sign_in_response_ extends VRPCOutputDataObject {

	public v_vms_getSignInInfo_ _v_vms_getSignInInfo;

	//Variables for Key Attributes
	public StringAttribute v_vms_key_attr_;

	//Variables for Linking Fields
	public StringAttribute v_vms_link_field_attr_;

	//Variables for Linking Attributes
	public StringAttribute v_vms_link_attr_;
	public StringAttribute communityUserName;
	public StringAttribute emailId;
	public StringAttribute sessionStatusDetails;
	public StringAttribute sessionstatus;
	public StringAttribute userName;

	public kapow_sign_in_response_(VRPCRequest poRequest, String psName) {
		super(poRequest, psName);
	}

	/**
	 * Returns this and sets nothing; it relies on _kapow_sign_in_response_() for all fields.
	 */
	public kapow_sign_in_response_ _D_kapow_sign_in_response_() {
		return this;
	}

	public kapow_sign_in_response_ _kapow_sign_in_response_() {

		try {
			// Each attribute gets this as owner, its field name, and that name prefixed with
			// kapow_sign_in_response, the name the owner passes.
			this.communityUserName = new StringAttribute(this, "communityUserName", "kapow_sign_in_response.communityUserName");
			this.emailId = new StringAttribute(this, "emailId", "kapow_sign_in_response.emailId");
			this.sessionStatusDetails = new StringAttribute(this, "sessionStatusDetails", "kapow_sign_in_response.sessionStatusDetails");
			// Both names here are written in all lowercase, unlike sessionStatusDetails; changing
			// either string changes the attribute's names.
			this.sessionstatus = new StringAttribute(this, "sessionstatus", "kapow_sign_in_response.sessionstatus");
			this.userName = new StringAttribute(this, "userName", "kapow_sign_in_response.userName");
			this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "kapow_sign_in_response.v_vms_key_attr_");
			this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "kapow_sign_in_response.v_vms_link_attr_");
			this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "kapow_sign_in_response.v_vms_link_field_attr_");
			// The owner passes itself as the request, so this cast to v_vms_getSignInInfo_ holds
			// when built through that owner.
			this._v_vms_getSignInInfo = (v_vms_getSignInInfo_) getRequest();

			return this;
		} catch (Throwable e) {
			// Any Throwable, including a failed cast, becomes a VScriptRuntimeException named
			// after this method, leaving later fields null.
			throw new VScriptRuntimeException("_kapow_sign_in_response_", e);
		}
	}
}
