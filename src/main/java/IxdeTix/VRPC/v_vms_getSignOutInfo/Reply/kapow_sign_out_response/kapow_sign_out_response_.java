/*
 * Declares the normal reply of the sign-out call: an email id, a session status and its details,
 * plus the three v_vms link attributes. No values are read or written here.
 * _kapow_sign_out_response_ only creates the attributes and keeps the owning request, so it must
 * run after the constructor and before any field is touched.
 */
package IxdeTix.VRPC.v_vms_getSignOutInfo.Reply.kapow_sign_out_response;

import IxdeTix.VRPC.v_vms_getSignOutInfo.v_vms_getSignOutInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class kapow_sign_out_response_ extends VRPCOutputDataObject {
	public StringAttribute v_vms_key_attr_ = null;
	public StringAttribute v_vms_link_field_attr_ = null;
	public StringAttribute v_vms_link_attr_ = null;
	public v_vms_getSignOutInfo_ _v_vms_getSignOutInfo = null;
	public StringAttribute emailId = null;
	public StringAttribute sessionStatusDetails = null;
	public StringAttribute sessionstatus = null;

	public kapow_sign_out_response_(VRPCRequest pRequest, String pDataSourceName) {
		super(pRequest, pDataSourceName);
	}

	/**
	 * Returns this unchanged and does no setup.
	 */
	public kapow_sign_out_response_ _D_kapow_sign_out_response_() {
		return this;
	}

	/**
	 * Returns this so the parent can chain it after new. Any Throwable is rethrown as a
	 * VScriptRuntimeException named after this method.
	 */
	public kapow_sign_out_response_ _kapow_sign_out_response_() { // initialization function
		try {
			emailId = new StringAttribute(this, "emailId", "kapow_sign_out_response.emailId");
			sessionStatusDetails = new StringAttribute(this, "sessionStatusDetails",
					"kapow_sign_out_response.sessionStatusDetails");
			sessionstatus = new StringAttribute(this, "sessionstatus", "kapow_sign_out_response.sessionstatus");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_",
					"kapow_sign_out_response.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_",
					"kapow_sign_out_response.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_",
					"kapow_sign_out_response.v_vms_link_field_attr_");
			// The cast requires this object to belong to a v_vms_getSignOutInfo_ request.
			_v_vms_getSignOutInfo = (v_vms_getSignOutInfo_) getRequest();
			return this;
		} catch (Throwable __ex) {
			throw new VScriptRuntimeException("_kapow_sign_out_response_", __ex);
		}
	}
}
