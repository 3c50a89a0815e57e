/*
 * Drives one confirm-payment-and-shipping remote call. The builder method links the object to its
 * project, then creates the request part and five reply parts (an error and four responses), each
 * built with this as its owning request so their back-references resolve to this object. sendVRPC
 * then resets the object, fills the request part from three strings and sends it. The builder must
 * run before sendVRPC.
 */
package IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.Reply.confirmPaymentAndShippingAuth_cartLineItemOut_response.confirmPaymentAndShippingAuth_cartLineItemOut_response_;
import IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.Reply.confirmPaymentAndShippingAuth_checkoutOut_response.confirmPaymentAndShippingAuth_checkoutOut_response_;
import IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.Reply.confirmPaymentAndShippingAuth_couponOut_response.confirmPaymentAndShippingAuth_couponOut_response_;
import IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.Reply.confirmPaymentAndShippingAuth_status_response.confirmPaymentAndShippingAuth_status_response_;
import IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.Request.confirmPaymentAndShippingAuth_request.confirmPaymentAndShippingAuth_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_confirmPaymentAndShippingAuth_ extends VRPCRequest 
{
	public String payInfo;
	public v_vms_confirmPaymentAndShippingAuth_ _this;
	/**
	 * Set by the builder from getProject(); the cast fails unless the project is a VRPC_.
	 */
	public VRPC_ _VRPC;
	public confirmPaymentAndShippingAuth_request_ confirmPaymentAndShippingAuth_request;
	public VRPCError_ VRPCError;
	public confirmPaymentAndShippingAuth_cartLineItemOut_response_ confirmPaymentAndShippingAuth_cartLineItemOut_response;
	public confirmPaymentAndShippingAuth_checkoutOut_response_ confirmPaymentAndShippingAuth_checkoutOut_response;
	public confirmPaymentAndShippingAuth_couponOut_response_ confirmPaymentAndShippingAuth_couponOut_response;
	public confirmPaymentAndShippingAuth_status_response_ confirmPaymentAndShippingAuth_status_response;

	public v_vms_confirmPaymentAndShippingAuth_(VRPCProject project, String name) 
	{
		super(project, name);
	}

	/**
	 * Returns this without building anything.
	 */
	public v_vms_confirmPaymentAndShippingAuth_ _D_v_vms_confirmPaymentAndShippingAuth_() 
	{

		return this;

	}

	public v_vms_confirmPaymentAndShippingAuth_ _v_vms_confirmPaymentAndShippingAuth_() 
	{
		try 
		{
			_VRPC = (VRPC_)this.getProject(); // Associating the main VRPC Project Object
			// Each part is constructed with this as its request and then built by its own method.
			// Those methods cast getRequest() back to this class, which works because this object
			// is the request passed in.
			confirmPaymentAndShippingAuth_request = new confirmPaymentAndShippingAuth_request_(this, "confirmPaymentAndShippingAuth_request")._confirmPaymentAndShippingAuth_request_();
			VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
			confirmPaymentAndShippingAuth_cartLineItemOut_response = new confirmPaymentAndShippingAuth_cartLineItemOut_response_(this, "confirmPaymentAndShippingAuth_cartLineItemOut_response")._confirmPaymentAndShippingAuth_cartLineItemOut_response_();
			confirmPaymentAndShippingAuth_checkoutOut_response = new confirmPaymentAndShippingAuth_checkoutOut_response_(this, "confirmPaymentAndShippingAuth_checkoutOut_response")._confirmPaymentAndShippingAuth_checkoutOut_response_();
			confirmPaymentAndShippingAuth_couponOut_response = new confirmPaymentAndShippingAuth_couponOut_response_(this, "confirmPaymentAndShippingAuth_couponOut_response")._confirmPaymentAndShippingAuth_couponOut_response_();
			confirmPaymentAndShippingAuth_status_response = new confirmPaymentAndShippingAuth_status_response_(this, "confirmPaymentAndShippingAuth_status_response")._confirmPaymentAndShippingAuth_status_response_();

			return (this);
		}	
		catch (Throwable t) 
		{
			throw new VScriptRuntimeException("_v_vms_confirmPaymentAndShippingAuth_", t);
		}
	}

	/**
	 * Throws a wrapped NullPointerException if the builder has not run, because
	 * confirmPaymentAndShippingAuth_request is still null.
	 */
	public void sendVRPC(String deviceId, String ccid, String bank) 
	{
		try 
		{
			this.reset();
			// Preparing comes after reset, so the reset cannot undo the new deviceId, ccid and
			// bank. It also comes before send, so the send carries them.
			this.confirmPaymentAndShippingAuth_request.prepareVRPC(deviceId, ccid, bank);
			this.send();
		}
		catch (Throwable t) 
		{
			// Any failure in reset, prepare or send is rethrown as VScriptRuntimeException tagged
			// "sendVRPC", with the cause kept.
			throw new VScriptRuntimeException("sendVRPC", t);
		}
	}
}
