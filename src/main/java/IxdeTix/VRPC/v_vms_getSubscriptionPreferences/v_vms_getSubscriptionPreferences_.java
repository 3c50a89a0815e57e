/*
 * Drives the subscription-preferences remote call. It owns the request input, the success reply
 * and the error reply, and sends one call per device id. _v_vms_getSubscriptionPreferences_ must
 * run after construction: it caches the parent project and builds and initializes the three child
 * objects, and each child casts its parent back to this class. sendVRPC then resets the request,
 * fills the input row through prepareVRPC and sends it.
 */
package IxdeTix.VRPC.v_vms_getSubscriptionPreferences;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_getSubscriptionPreferences.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_getSubscriptionPreferences.Reply.getSubscriptionPreferences_response.getSubscriptionPreferences_response_;
import IxdeTix.VRPC.v_vms_getSubscriptionPreferences.Request.getSubscriptionPreferences_request.getSubscriptionPreferences_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getSubscriptionPreferences_ extends VRPCRequest {

	public getSubscriptionPreferences_request_ getSubscriptionPreferences_request;
	public getSubscriptionPreferences_response_ getSubscriptionPreferences_response;
	public VRPCError_ VRPCError;

	public VRPC_ _VRPC;
	public v_vms_getSubscriptionPreferences_ _this;

	public v_vms_getSubscriptionPreferences_(VRPCProject projectParent, String resourceCode) {
		super(projectParent, resourceCode);
	}

	public v_vms_getSubscriptionPreferences_ _D_v_vms_getSubscriptionPreferences_() {
		return this;
	}

	public v_vms_getSubscriptionPreferences_ _v_vms_getSubscriptionPreferences_() {
		try {
			// The cast requires the project passed to the constructor to be a VRPC_; otherwise
			// setup fails and is wrapped below.
			_VRPC = (VRPC_) this.getProject();
			// Each child is constructed with this as parent and then initialized in the same
			// expression, so the stored fields are fully set up.
			getSubscriptionPreferences_request = new getSubscriptionPreferences_request_(this, "getSubscriptionPreferences_request")._getSubscriptionPreferences_request_();
			VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
			getSubscriptionPreferences_response = new getSubscriptionPreferences_response_(this, "getSubscriptionPreferences_response")._getSubscriptionPreferences_response_();
			return this;
		} catch (Throwable _ex_) {
			throw new VScriptRuntimeException("_v_vms_getSubscriptionPreferences_", _ex_);
		}
	}


	public void sendVRPC(String deviceId) {
		try {
			// The steps run in a fixed order: reset, then add and commit the input row for
			// deviceId, then send. Any failure in them surfaces as VScriptRuntimeException tagged
			// "sendVRPC".
			this.reset();
			getSubscriptionPreferences_request.prepareVRPC(deviceId);
			this.send();
		} catch (Throwable _ex_) {
			throw new VScriptRuntimeException("sendVRPC", _ex_);
		}
	}

}
