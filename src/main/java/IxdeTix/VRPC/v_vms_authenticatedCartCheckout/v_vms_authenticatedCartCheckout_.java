/*
 * Drives the authenticated cart checkout call. Its initializer resolves the owning VRPC_ project
 * and builds the request, error and reply data objects with itself as owner. sendVRPC then resets
 * the call, fills the request row and sends it. _v_vms_authenticatedCartCheckout_() must run
 * before sendVRPC, because the data object fields are null until then.
 */
package IxdeTix.VRPC.v_vms_authenticatedCartCheckout;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_authenticatedCartCheckout.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_authenticatedCartCheckout.Reply.authenticatedCartCheckout_response.authenticatedCartCheckout_response_;
import IxdeTix.VRPC.v_vms_authenticatedCartCheckout.Request.authenticatedCartCheckout_request.authenticatedCartCheckout_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_authenticatedCartCheckout_ extends VRPCRequest{
	
	

	public v_vms_authenticatedCartCheckout_(VRPCProject owner, String name) {
		
		super(owner, name);

	}

	public v_vms_authenticatedCartCheckout_ _D_v_vms_authenticatedCartCheckout_() {
		return this;
	}
	
	
		

	public VRPC_ _VRPC;
	public authenticatedCartCheckout_request_ authenticatedCartCheckout_request;
	public VRPCError_ VRPCError;
	public authenticatedCartCheckout_response_ authenticatedCartCheckout_response;
		
	public v_vms_authenticatedCartCheckout_ _v_vms_authenticatedCartCheckout_() { 
		
	try {
		
		// Throws a ClassCastException, which the catch wraps, if the owning project is not a
		// VRPC_.
		_VRPC = (VRPC_) this.getProject();
		// Each child gets this as owner, so its own initializer can cast getRequest() back to this
		// class. The names passed here match the prefixes the children use in their qualified
		// attribute names.
		authenticatedCartCheckout_request = new authenticatedCartCheckout_request_(this, "authenticatedCartCheckout_request")._authenticatedCartCheckout_request_();
		VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
		authenticatedCartCheckout_response = new authenticatedCartCheckout_response_(this, "authenticatedCartCheckout_response")._authenticatedCartCheckout_response_();
		
		return this;
	}
	catch (Throwable t) {
					throw new VScriptRuntimeException("_v_vms_authenticatedCartCheckout_", t);
				}
	}
	
		
	/**
	 * The seven strings go to prepareVRPC in this exact order, so the two signatures must line up.
	 * Any failure is rethrown as a VScriptRuntimeException tagged "sendVRPC", including a null
	 * request field when initialization has not run.
	 */
	public void sendVRPC(String deviceId, String shippingOption, String agreeToTermsAndConditions, String doSignIn, String userName, String password, String isCardUpdated){
		
	try {
		
		// reset() runs before prepareVRPC writes the new row, and send() runs only after
		// prepareVRPC returns. A failure while preparing therefore never reaches send().
		this.reset();
		this.authenticatedCartCheckout_request.prepareVRPC(deviceId, shippingOption, agreeToTermsAndConditions, doSignIn, userName, password, isCardUpdated);
		this.send();

		
	}
	catch (Throwable t) {
					throw new VScriptRuntimeException("sendVRPC", t);
				}
	}
}
