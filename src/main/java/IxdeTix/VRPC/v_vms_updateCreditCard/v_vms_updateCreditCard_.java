/*
 * Represents the updateCreditCard remote call and owns its request, error and response data
 * objects. _v_vms_updateCreditCard_ must run after the constructor to fetch the project and build
 * the three children, each created and then initialised in one chained call. sendVRPC then resets
 * the call, lets the request object fill its data from ten strings, and sends it.
 */
package IxdeTix.VRPC.v_vms_updateCreditCard;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_updateCreditCard.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_updateCreditCard.Reply.updateCreditCard_response.updateCreditCard_response_;
import IxdeTix.VRPC.v_vms_updateCreditCard.Request.updateCreditCard_request.updateCreditCard_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_updateCreditCard_ extends VRPCRequest
{
	// - VObjects ----------------------------------------------------------------------------------
	public VRPCError_	VRPCError;

	public VRPC_	_VRPC;

	public updateCreditCard_request_	updateCreditCard_request;

	public updateCreditCard_response_	updateCreditCard_response;

	// - Constructor -------------------------------------------------------------------------------
	public v_vms_updateCreditCard_(VRPCProject parent, String name)
	{
		super(parent, name);
	}

	public v_vms_updateCreditCard_ _D_v_vms_updateCreditCard_()
	{
		return this; // do nothing
	}

	public v_vms_updateCreditCard_ _v_vms_updateCreditCard_()
	{
		try
		{
			// - Object Definitions: ---------------------------------------------------------------

			_VRPC = (VRPC_) getProject();

			// The request is built first, before the error and response objects; each child's own
			// init method runs before its reference is stored.
			updateCreditCard_request = new updateCreditCard_request_(this, "updateCreditCard_request")._updateCreditCard_request_();

			VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();

			updateCreditCard_response = new updateCreditCard_response_(this, "updateCreditCard_response")._updateCreditCard_response_();

			return this;
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_v_vms_updateCreditCard_", e);
		}
	}

	public void sendVRPC(String cardType, String cardNumber, String expMonth, String expYear, String CCID, String phoneNumber, String nameOnCard, String issuedBy, String isPrimary, String deviceId)
	{
		try
		{
			// Runs before prepareVRPC so the new values are staged after the reset; send() follows
			// only if preparation did not throw.
			reset();

			updateCreditCard_request.prepareVRPC(cardType, cardNumber, expMonth, expYear, CCID, phoneNumber, nameOnCard, issuedBy, isPrimary, deviceId);

			send();
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("sendVRPC", e);
		}
	}
}
