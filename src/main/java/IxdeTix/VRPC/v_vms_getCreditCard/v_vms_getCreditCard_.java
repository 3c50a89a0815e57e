/*
 * Represents the getCreditCard remote request and owns its request object and three reply objects.
 * _v_vms_getCreditCard_ must run after the constructor: it links to the parent project and builds
 * each child with a chained constructor-and-init call, so every child field is null before it.
 * sendVRPC then resets the request, has the request object write the device ID into a new row, and
 * sends.
 */
package IxdeTix.VRPC.v_vms_getCreditCard;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_getCreditCard.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_getCreditCard.Reply.getCreditCard_response.getCreditCard_response_;
import IxdeTix.VRPC.v_vms_getCreditCard.Reply.getCreditCard_status_response.getCreditCard_status_response_;
import IxdeTix.VRPC.v_vms_getCreditCard.Request.getCreditCard_request.getCreditCard_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getCreditCard_ extends VRPCRequest {
	public getCreditCard_request_ getCreditCard_request;
	public VRPCError_ VRPCError;
	public getCreditCard_response_ getCreditCard_response;
	public getCreditCard_status_response_ getCreditCard_status_response;
	public VRPC_ _VRPC;

	public v_vms_getCreditCard_(VRPCProject pParentProject, String pVDSCName) {
		super(pParentProject, pVDSCName);
	}
	public v_vms_getCreditCard_ _D_v_vms_getCreditCard_() {
		return this;
	}
	public v_vms_getCreditCard_ _v_vms_getCreditCard_() {
		try {
			//Create VDSC Data Node
			_VRPC = (VRPC_)getProject();
			getCreditCard_request = new getCreditCard_request_(this, "getCreditCard_request") ._getCreditCard_request_();
			VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
			getCreditCard_response = new getCreditCard_response_(this, "getCreditCard_response") ._getCreditCard_response_();
			getCreditCard_status_response = new getCreditCard_status_response_(this, "getCreditCard_status_response") ._getCreditCard_status_response_();

			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_v_vms_getCreditCard_", e);
		}
	}


	/** Send the request
	* @param deviceId - Device ID
	*/
	public void sendVRPC(String	deviceId) {
		try {
			// The three steps run in this order. Calling sendVRPC before the init method leaves
			// getCreditCard_request null, and the resulting NullPointerException is rethrown as
			// VScriptRuntimeException tagged sendVRPC.
			reset();
			getCreditCard_request.prepareVRPC(deviceId);
			send();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("sendVRPC", e);
		}
	}

}
