/*
 * Holds the fields of a credit card reply as thirteen string attributes, set up in two steps. The
 * constructor only passes the request and name to VRPCOutputDataObject, so every attribute field
 * stays null until _getCreditCard_response_ is called. That method creates each attribute bound to
 * this object under a short name and a path prefixed with "getCreditCard_response.", then keeps
 * getRequest(), cast to v_vms_getCreditCard_, in _v_vms_getCreditCard.
 */
package IxdeTix.VRPC.v_vms_getCreditCard.Reply.getCreditCard_response;

import IxdeTix.VRPC.v_vms_getCreditCard.v_vms_getCreditCard_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getCreditCard_response_ extends VRPCOutputDataObject {
	public v_vms_getCreditCard_ _v_vms_getCreditCard;
public StringAttribute cardNumber;
public StringAttribute cardType;
public StringAttribute ccid;
public StringAttribute dailyChargeLimit;
public StringAttribute expMonth;
public StringAttribute expYear;
public StringAttribute isPrimary;
public StringAttribute issuedBy;
public StringAttribute nameOnCard;
public StringAttribute phoneNumber;
public StringAttribute v_vms_key_attr_;
public StringAttribute v_vms_link_attr_;
public StringAttribute v_vms_link_field_attr_;

	public getCreditCard_response_(VRPCRequest request, String name) {
		super(request, name);
	}
	
/**
 * Returns this object as it is and creates no attributes, so on a fresh object every field is
 * still null.
 */
public getCreditCard_response_ _D_getCreditCard_response_() {
	return this;
}
/**
 * Must run once after construction, before any attribute field is read; it returns this so
 * creation and setup can be chained in one expression.
 */
public getCreditCard_response_ _getCreditCard_response_() {
	try {
		cardNumber = new StringAttribute(this, "cardNumber", "getCreditCard_response.cardNumber");
		cardType = new StringAttribute(this, "cardType", "getCreditCard_response.cardType");
		ccid = new StringAttribute(this, "ccid", "getCreditCard_response.ccid");
		dailyChargeLimit = new StringAttribute(this, "dailyChargeLimit", "getCreditCard_response.dailyChargeLimit");
		expMonth = new StringAttribute(this, "expMonth", "getCreditCard_response.expMonth");
		expYear = new StringAttribute(this, "expYear", "getCreditCard_response.expYear");
		isPrimary = new StringAttribute(this, "isPrimary", "getCreditCard_response.isPrimary");
		issuedBy = new StringAttribute(this, "issuedBy", "getCreditCard_response.issuedBy");
		nameOnCard = new StringAttribute(this, "nameOnCard", "getCreditCard_response.nameOnCard");
		phoneNumber = new StringAttribute(this, "phoneNumber", "getCreditCard_response.phoneNumber");
		v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getCreditCard_response.v_vms_key_attr_");
		v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getCreditCard_response.v_vms_link_attr_");
		v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getCreditCard_response.v_vms_link_field_attr_");
		
		// Throws ClassCastException if getRequest() is not a v_vms_getCreditCard_, and the catch
		// below wraps it.
		_v_vms_getCreditCard = (v_vms_getCreditCard_) getRequest();
		return this;
	} catch (java.lang.Throwable throwable) {
		// Any failure, including that cast, is rethrown as VScriptRuntimeException tagged with
		// this method's name, and attributes created before the failure stay assigned.
		throw new VScriptRuntimeException("_getCreditCard_response_", throwable);
	}
}
}
