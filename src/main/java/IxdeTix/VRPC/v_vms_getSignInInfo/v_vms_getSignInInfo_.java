/*
 * Drives the getSignInInfo remote call. _v_vms_getSignInInfo_() links to the project and then
 * builds the request, reply and error objects. Each child is given this request and a name and has
 * its own setup method called. sendVRPC then resets the request, has the request object prepare
 * user name, password and device id, and sends.
 */
package IxdeTix.VRPC.v_vms_getSignInInfo;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_getSignInInfo.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_getSignInInfo.Reply.kapow_sign_in_response.kapow_sign_in_response_;
import IxdeTix.VRPC.v_vms_getSignInInfo.Request.kapow_sign_in_request.kapow_sign_in_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getSignInInfo_ extends VRPCRequest {

	public VRPC_ _VRPC;
	public kapow_sign_in_request_ kapow_sign_in_request;
	public kapow_sign_in_response_ kapow_sign_in_response;
	public VRPCError_ VRPCError;

	public v_vms_getSignInInfo_(VRPCProject poProject, String psName) {
		super(poProject, psName);
	}

	/**
	 * Returns this without linking the project or creating the child objects.
	 */
	public v_vms_getSignInInfo_ _D_v_vms_getSignInInfo_() {
		return this;
	}

	public v_vms_getSignInInfo_ _v_vms_getSignInInfo_() {

		try {
			// The project is linked first. The children are then created one after another, and
			// each casts getRequest() back to this class.
			this._VRPC = (VRPC_) getProject();
			// Each child is set up right away, so a failure in one stops the later ones and leaves
			// their fields null.
			this.kapow_sign_in_request = new kapow_sign_in_request_(this, "kapow_sign_in_request")._kapow_sign_in_request_();
			this.kapow_sign_in_response = new kapow_sign_in_response_(this, "kapow_sign_in_response")._kapow_sign_in_response_();
			this.VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();

			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_v_vms_getSignInInfo_", e);
		}
	}

	/**
	 * Needs _v_vms_getSignInInfo_() to have run; otherwise kapow_sign_in_request is null and the
	 * call fails.
	 */
	public void sendVRPC(
		String userName,
		String password,
		String deviceId) {

		try {
			// reset() runs before prepareVRPC, so it acts before the new values are written and
			// send() follows.
			reset();

			this.kapow_sign_in_request.prepareVRPC(userName, password, deviceId);
			send();
			return;
		} catch (Throwable e) {
			// Any failure in reset, prepare or send reaches the caller as a
			// VScriptRuntimeException named sendVRPC.
			throw new VScriptRuntimeException("sendVRPC", e);
		}
	}
}
