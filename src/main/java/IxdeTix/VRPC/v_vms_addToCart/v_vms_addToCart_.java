/*
 * Represents the add-to-cart remote call as a request that owns one input object and two reply
 * objects. _v_vms_addToCart_ casts the project to VRPC_ and builds the request, error and response
 * objects in that order. Each is built with its constructor followed by its init method.
 */
package IxdeTix.VRPC.v_vms_addToCart;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_addToCart.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_addToCart.Reply.addToCart_response.addToCart_response_;
import IxdeTix.VRPC.v_vms_addToCart.Request.addToCart_request.addToCart_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_addToCart_ extends VRPCRequest {
	public VRPC_ _VRPC;

	public v_vms_addToCart_ _this;

	public addToCart_request_ addToCart_request;
	public VRPCError_ VRPCError;
	public addToCart_response_ addToCart_response;

	public v_vms_addToCart_(VRPCProject project, String requestName) {
		super(project, requestName);
	}

	public v_vms_addToCart_ _D_v_vms_addToCart_() {
		return this;
	}

	public v_vms_addToCart_ _v_vms_addToCart_() {
		try {

			_VRPC = (VRPC_) getProject();

			addToCart_request = new addToCart_request_(this, "addToCart_request")._addToCart_request_();

			VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();

			addToCart_response = new addToCart_response_(this, "addToCart_response")._addToCart_response_();

			return this;
		}

		catch (Throwable t) {
			throw new VScriptRuntimeException("_v_vms_addToCart_", t);
		}
	}

	/**
	 * Resets the request, passes the five values to the input object's prepareVRPC in the same
	 * order, and then sends. All five are strings, including the accessory flag and the quantity,
	 * and any failure comes back as a VScriptRuntimeException labelled sendVRPC.
	 */
	public void sendVRPC(String deviceId, String productId, String productSecondaryId, String isAccessory,
			String quantity) {
		try {

			reset();

			addToCart_request.prepareVRPC(deviceId, productId, productSecondaryId, isAccessory, quantity);

			send();

		}

		catch (Throwable t) {
			throw new VScriptRuntimeException("sendVRPC", t);
		}
	}
}
