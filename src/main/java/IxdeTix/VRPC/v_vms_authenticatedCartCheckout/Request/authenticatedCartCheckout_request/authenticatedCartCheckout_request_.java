/*
 * Describes the input row of the authenticated cart checkout call as string attributes and fills
 * one new row of it from plain values. The object is built in two steps: the constructor hands the
 * request and object id to the base class, then _authenticatedCartCheckout_request_() creates the
 * attributes and casts getRequest() to the owning call. prepareVRPC writes through that owner's
 * own authenticatedCartCheckout_request field, so it works only once the owner has stored this
 * object there.
 */
package IxdeTix.VRPC.v_vms_authenticatedCartCheckout.Request.authenticatedCartCheckout_request;

import IxdeTix.VRPC.v_vms_authenticatedCartCheckout.v_vms_authenticatedCartCheckout_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class authenticatedCartCheckout_request_ extends VRPCInputDataObject
{
	// parents
	public	v_vms_authenticatedCartCheckout_ _v_vms_authenticatedCartCheckout;
	
	// children primitive attributes
	public StringAttribute agreeToTermsAndConditions ;
	public StringAttribute deviceId ;
	public StringAttribute doSignIn ;
	public StringAttribute isCreditCardUpdated ;
	public StringAttribute password ;
	public StringAttribute shippingOption ;
	public StringAttribute userName ;
	public StringAttribute v_vms_key_attr_ ;
	/**
	 * The three v_vms_ attributes are created with the others, but prepareVRPC never sets them.
	 */
	public StringAttribute v_vms_link_attr_ ;
	public StringAttribute v_vms_link_field_attr_ ;


	public authenticatedCartCheckout_request_(VRPCRequest _request, String objectId)
	{
		super(_request, objectId);
	}
	
	/**
	 * Returns this unchanged without creating any attribute, so every attribute field stays null.
	 */
	public authenticatedCartCheckout_request_ _D_authenticatedCartCheckout_request_()
	{
		return this;
	}
	
	public authenticatedCartCheckout_request_ _authenticatedCartCheckout_request_()
	{
		try
		{		
			// Each attribute gets its short name and the same name prefixed with
			// authenticatedCartCheckout_request.
			agreeToTermsAndConditions = new StringAttribute(this, "agreeToTermsAndConditions", "authenticatedCartCheckout_request.agreeToTermsAndConditions");
			deviceId = new StringAttribute(this, "deviceId", "authenticatedCartCheckout_request.deviceId");
			doSignIn = new StringAttribute(this, "doSignIn", "authenticatedCartCheckout_request.doSignIn");
			isCreditCardUpdated = new StringAttribute(this, "isCreditCardUpdated", "authenticatedCartCheckout_request.isCreditCardUpdated");
			password = new StringAttribute(this, "password", "authenticatedCartCheckout_request.password");
			shippingOption = new StringAttribute(this, "shippingOption", "authenticatedCartCheckout_request.shippingOption");
			userName = new StringAttribute(this, "userName", "authenticatedCartCheckout_request.userName");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "authenticatedCartCheckout_request.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "authenticatedCartCheckout_request.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "authenticatedCartCheckout_request.v_vms_link_field_attr_");
			// A failed cast, like any other Throwable in this block, is rethrown as a
			// VScriptRuntimeException tagged with the method name.
			_v_vms_authenticatedCartCheckout = (v_vms_authenticatedCartCheckout_) getRequest();
			return this;
		}
		catch (Throwable throwable)
		{
			throw new VScriptRuntimeException("_authenticatedCartCheckout_request_", throwable);
		}
	}
	
	// Fills a new request row with the given values and applies it
	public void prepareVRPC(
							String deviceId,
							String shippingOption,
							String agreeToTermsAndConditions,
							String doSignIn,
							String userName,
							String password,
							String isCardUpdated
							)
	{
		try
		{
			// If the initializer never ran, the owner link is null, and the resulting
			// NullPointerException is wrapped below.
			DataRow 	r = _v_vms_authenticatedCartCheckout.authenticatedCartCheckout_request.getNewRow();
			
			_v_vms_authenticatedCartCheckout.authenticatedCartCheckout_request.deviceId.setStringValue(deviceId, r);
			_v_vms_authenticatedCartCheckout.authenticatedCartCheckout_request.shippingOption.setStringValue(shippingOption, r);
			_v_vms_authenticatedCartCheckout.authenticatedCartCheckout_request.agreeToTermsAndConditions.setStringValue(agreeToTermsAndConditions, r);
			_v_vms_authenticatedCartCheckout.authenticatedCartCheckout_request.doSignIn.setStringValue(doSignIn, r);
			_v_vms_authenticatedCartCheckout.authenticatedCartCheckout_request.userName.setStringValue(userName, r);
			_v_vms_authenticatedCartCheckout.authenticatedCartCheckout_request.password.setStringValue(password, r);
			// Parameter isCardUpdated is stored under the isCreditCardUpdated attribute, and the
			// parameters come in a different order from the fields, so callers must follow the
			// signature, not the field list.
			_v_vms_authenticatedCartCheckout.authenticatedCartCheckout_request.isCreditCardUpdated.setStringValue(isCardUpdated, r);
			// Runs once, after all seven values are written to r.
			r.applyUpdates();		
		}
		catch (Throwable throwable)
		{
			throw new VScriptRuntimeException("prepareVRPC", throwable);
		}
	}
}
