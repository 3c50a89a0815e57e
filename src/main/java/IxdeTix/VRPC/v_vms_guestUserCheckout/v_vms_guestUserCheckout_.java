/*
 * Groups the guest checkout remote call: one request data object plus the reply objects it can
 * return, which are four response kinds and an error. It is set up in two phases. The constructor
 * registers with the project, then _v_vms_guestUserCheckout_ binds the project and builds every
 * child, passing itself as each child's request. sendVRPC then fills the request object from its
 * arguments and sends it, so the construct method must have run before any send.
 */
package IxdeTix.VRPC.v_vms_guestUserCheckout;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_guestUserCheckout.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_guestUserCheckout.Reply.guestUserCheckout_CartLineItemOut_response.guestUserCheckout_CartLineItemOut_response_;
import IxdeTix.VRPC.v_vms_guestUserCheckout.Reply.guestUserCheckout_CheckoutOut_response.guestUserCheckout_CheckoutOut_response_;
import IxdeTix.VRPC.v_vms_guestUserCheckout.Reply.guestUserCheckout_CouponOut_response.guestUserCheckout_CouponOut_response_;
import IxdeTix.VRPC.v_vms_guestUserCheckout.Reply.guestUserCheckout_Status_response.guestUserCheckout_Status_response_;
import IxdeTix.VRPC.v_vms_guestUserCheckout.Request.guestUserCheckout_request.guestUserCheckout_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_guestUserCheckout_ extends VRPCRequest {
	/**
	 * Set from getProject() during construction; the project given to the constructor must
	 * therefore be a VRPC_.
	 */
	public VRPC_ _VRPC;

	/**
	 * Filled by sendVRPC through prepareVRPC; it is null until the construct method runs.
	 */
	public guestUserCheckout_request_ guestUserCheckout_request;
	
	public guestUserCheckout_CheckoutOut_response_ guestUserCheckout_CheckoutOut_response;
	
	public guestUserCheckout_Status_response_ guestUserCheckout_Status_response;
	
	public guestUserCheckout_CartLineItemOut_response_ guestUserCheckout_CartLineItemOut_response;
	
	public guestUserCheckout_CouponOut_response_ guestUserCheckout_CouponOut_response;
	
	/**
	 * Holds the error reply, built alongside the response objects so all reply kinds exist before
	 * any send.
	 */
	public VRPCError_ VRPCError;
	
	 public java.lang.String bankName;
	 public java.lang.String secCode;

	
	/**
	 * VRPC Group Constructor
	 * @param project
	 * @param id
	 */
	public v_vms_guestUserCheckout_(VRPCProject project, java.lang.String id) {
		// Only registers the group with the project and id; children are created later by the
		// construct method.
		super(project, id);
	}
	/**
	 * VRPC Group Declare
	 */
	public v_vms_guestUserCheckout_ _D_v_vms_guestUserCheckout_() { return this; }
	/**
	 * VRPC Group Construct
	 */
	public v_vms_guestUserCheckout_ _v_vms_guestUserCheckout_() {
		try {
			// The project cast comes first; if it fails, no child object is created.
			_VRPC = (VRPC_)getProject();

			// Each child is constructed with this as its request, which is what lets each child's
			// own construct method cast getRequest() back to this class.
			guestUserCheckout_request = new guestUserCheckout_request_(this, "guestUserCheckout_request")._guestUserCheckout_request_();
			VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
			guestUserCheckout_CartLineItemOut_response = new guestUserCheckout_CartLineItemOut_response_(this, "guestUserCheckout_CartLineItemOut_response")._guestUserCheckout_CartLineItemOut_response_();
			guestUserCheckout_CheckoutOut_response = new guestUserCheckout_CheckoutOut_response_(this, "guestUserCheckout_CheckoutOut_response")._guestUserCheckout_CheckoutOut_response_();
			guestUserCheckout_CouponOut_response = new guestUserCheckout_CouponOut_response_(this, "guestUserCheckout_CouponOut_response")._guestUserCheckout_CouponOut_response_();
			guestUserCheckout_Status_response = new guestUserCheckout_Status_response_(this, "guestUserCheckout_Status_response")._guestUserCheckout_Status_response_();
			// The group is returned only after every child was built; if any child fails, the rest
			// are not created.
			return this;
		} catch (java.lang.Throwable _e) {
			// Failures from children arrive already wrapped, so the cause chain can hold two
			// VScriptRuntimeException layers.
			throw new VScriptRuntimeException("_v_vms_guestUserCheckout_", _e);
		}
	}
	/**
	 * Takes 43 positional String arguments; because all share one type, swapping two of them still
	 * compiles, so any change must keep the order identical to prepareVRPC's parameters.
	 */
	public void sendVRPC(java.lang.String deviceId, java.lang.String firstName, java.lang.String middleInitial, java.lang.String lastName, java.lang.String address1, java.lang.String address2, java.lang.String address3, java.lang.String city, java.lang.String state, java.lang.String zipPlusExt, java.lang.String dayphoneAreaCode, java.lang.String dayPhonePlusExt, java.lang.String emailAddress, java.lang.String billFirstName, java.lang.String billMiddleInitial, java.lang.String billLastName, java.lang.String billAddress1, java.lang.String billAddress2, java.lang.String billAddress3, java.lang.String billCity, java.lang.String billState, java.lang.String billZipPlusExt, java.lang.String billingDayPhoneAreaCode, java.lang.String billDayPhonePlusExt, java.lang.String sendMeExclusiveOfersByEmail, java.lang.String shippingOption, java.lang.String agreeToTermsAndConditions, java.lang.String cardType, java.lang.String cardNumber, java.lang.String expMonth, java.lang.String expYear, java.lang.String nameOnCard, java.lang.String ccid, java.lang.String phoneNumber, java.lang.String dailyChargeLimit, java.lang.String password, java.lang.String passwordConfirm, java.lang.String saveCreditCardInfo, java.lang.String institution, java.lang.String shippingCompanyName, java.lang.String shippingTitle, java.lang.String billingCompanyName, java.lang.String billingTitle) {
		try {
			// Runs before the request object is filled, so reset happens first and the new values
			// are written after it.
			reset();

			// Arguments are forwarded unchanged in the same order; if the construct method was
			// never called, guestUserCheckout_request is null and this line throws.
			guestUserCheckout_request.prepareVRPC(deviceId, firstName, middleInitial, lastName, address1, address2, address3, city, state, zipPlusExt, dayphoneAreaCode, dayPhonePlusExt, emailAddress, billFirstName, billMiddleInitial, billLastName, billAddress1, billAddress2, billAddress3, billCity, billState, billZipPlusExt, billingDayPhoneAreaCode, billDayPhonePlusExt, sendMeExclusiveOfersByEmail, shippingOption, agreeToTermsAndConditions, cardType, cardNumber, expMonth, expYear, nameOnCard, ccid, phoneNumber, dailyChargeLimit, password, passwordConfirm, saveCreditCardInfo, institution, shippingCompanyName, shippingTitle, billingCompanyName, billingTitle);

			// Sends only after prepareVRPC has returned; an exception in preparing skips the send.
			send();
		} catch (java.lang.Throwable _e) {
			// Any failure in reset, preparing or sending is rethrown as VScriptRuntimeException
			// tagged "sendVRPC", with the original as cause.
			throw new VScriptRuntimeException("sendVRPC", _e);
		}
	}
}
