/*
 * Represents the authenticated update-credit-card call and owns its request, error reply and
 * response objects. _v_vms_updateCreditCardAuthenticated_ links the call to its parent project and
 * builds the three parts. sendVRPC then resets the call, fills the request through prepareVRPC and
 * sends it, so it depends on that setup having run.
 */
package IxdeTix.VRPC.v_vms_updateCreditCardAuthenticated;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_updateCreditCardAuthenticated.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_updateCreditCardAuthenticated.Reply.updateCreditCardAuthenticated_response.updateCreditCardAuthenticated_response_;
import IxdeTix.VRPC.v_vms_updateCreditCardAuthenticated.Request.updateCreditCardAuthenticated_request.updateCreditCardAuthenticated_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_updateCreditCardAuthenticated_ extends VRPCRequest {

	public v_vms_updateCreditCardAuthenticated_ _this;
	public updateCreditCardAuthenticated_request_ updateCreditCardAuthenticated_request;
	public updateCreditCardAuthenticated_response_ updateCreditCardAuthenticated_response;
	public VRPC_ _VRPC;
	public VRPCError_ VRPCError;

	public v_vms_updateCreditCardAuthenticated_(
			VRPCProject vrpcProjectParent, String schema) {
		super(vrpcProjectParent, schema);
	}

	public v_vms_updateCreditCardAuthenticated_ _D_v_vms_updateCreditCardAuthenticated_() {
		return this;
	}

	public v_vms_updateCreditCardAuthenticated_ _v_vms_updateCreditCardAuthenticated_() {
		try {

			// If the parent project is not a VRPC_, the cast fails here, before any part is built,
			// and the failure is rethrown wrapped.
			_VRPC = (VRPC_) getProject();

			// Each part is constructed with this call as its request and initialised in the same
			// expression. The field therefore receives either a fully built part or, if
			// initialisation fails, nothing at all.
			updateCreditCardAuthenticated_request = new updateCreditCardAuthenticated_request_(
					this, "updateCreditCardAuthenticated_request")
					._updateCreditCardAuthenticated_request_();

			VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();

			updateCreditCardAuthenticated_response = new updateCreditCardAuthenticated_response_(
					this, "updateCreditCardAuthenticated_response")
					._updateCreditCardAuthenticated_response_();

			return this;

		} catch (Throwable T) {
			throw new VScriptRuntimeException(
					"_v_vms_updateCreditCardAuthenticated_", T);
		}
	}

	public void sendVRPC(String cardType, String cardNumber, String expMonth, String expYear, String phoneNumber, String nameOnCard, String isPrimary, String deviceId) {
		try {
			// reset runs before the request is filled, and send runs only after prepareVRPC
			// returns, so a failed prepare stops the send.
			reset();
			updateCreditCardAuthenticated_request.prepareVRPC(cardType, cardNumber, expMonth, expYear, phoneNumber, nameOnCard, isPrimary, deviceId);
			send();
		} catch (Throwable T) {
			throw new VScriptRuntimeException("sendVRPC", T);
		}

	}

}
