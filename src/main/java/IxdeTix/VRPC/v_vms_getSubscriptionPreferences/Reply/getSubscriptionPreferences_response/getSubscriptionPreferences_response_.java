/*
 * Describes the success reply of the subscription-preferences call. It has text fields for postal
 * address, state, zip, the two parts of a mobile phone number and a status string, plus true/false
 * flags, one for each subscription choice. Setup takes two steps, as for the error reply: the
 * constructor registers the object with its parent request under an attribute name, then
 * _getSubscriptionPreferences_response_ creates every attribute and caches the typed parent. The
 * owning v_vms_getSubscriptionPreferences_ chains that call straight after construction, so
 * objects built there have no null attribute fields.
 */
package IxdeTix.VRPC.v_vms_getSubscriptionPreferences.Reply.getSubscriptionPreferences_response;

import IxdeTix.VRPC.v_vms_getSubscriptionPreferences.v_vms_getSubscriptionPreferences_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.BooleanAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getSubscriptionPreferences_response_ extends VRPCOutputDataObject {

	/**
	 * The status is text, but the matching getSubscriptionPreferenceStatusDetails below is a
	 * BooleanAttribute, so each must be read with its own attribute type.
	 */
	public StringAttribute getSubscriptionPreferenceStatus;
	public StringAttribute mobilePhoneAreaCode;
	public StringAttribute mobilePhoneRemainder;
	public StringAttribute city;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute zip;
	public StringAttribute address1;
	public StringAttribute address2;
	public StringAttribute address3;
	public BooleanAttribute getSubscriptionPreferenceStatusDetails;
	public StringAttribute state;
	public StringAttribute v_vms_link_field_attr_;
	public BooleanAttribute loungeNewsletter;
	public BooleanAttribute EPPUpdates;
	public BooleanAttribute UStudentDiscount;
	public BooleanAttribute homeAndHomeOfficePromo;
	public BooleanAttribute gamingNewsletter;
	public BooleanAttribute dellFinancing;
	public BooleanAttribute outletHomeAndHomeOfficeEmail;
	public BooleanAttribute mobileStatusAlerts;
	public BooleanAttribute dellNotesNewsletter;
	public BooleanAttribute postalHomeAndHomeOfficePromo;

	/**
	 * Typed back-reference to the owning request, assigned only as the last step of setup. Through
	 * it, code holding this reply can reach the sibling request and error objects.
	 */
	public v_vms_getSubscriptionPreferences_ _v_vms_getSubscriptionPreferences;

	public getSubscriptionPreferences_response_(VRPCRequest requestParent, String attributeName) {
		super(requestParent, attributeName);
	}

	/**
	 * Returns this unchanged and creates no attributes; fields stay null unless
	 * _getSubscriptionPreferences_response_ also runs.
	 */
	public getSubscriptionPreferences_response_ _D_getSubscriptionPreferences_response_() {
		return this;
	}

	public getSubscriptionPreferences_response_ _getSubscriptionPreferences_response_() {
		try {
			// Each attribute is built with this object as owner, its short name and a name
			// qualified by the reply's name, e.g. "zip" and
			// "getSubscriptionPreferences_response.zip". Renaming a field means changing both
			// strings to match.
			EPPUpdates = new BooleanAttribute(this, "EPPUpdates", "getSubscriptionPreferences_response.EPPUpdates");
			UStudentDiscount = new BooleanAttribute(this, "UStudentDiscount", "getSubscriptionPreferences_response.UStudentDiscount");
			address1 = new StringAttribute(this, "address1", "getSubscriptionPreferences_response.address1");
			address2 = new StringAttribute(this, "address2", "getSubscriptionPreferences_response.address2");
			address3 = new StringAttribute(this, "address3", "getSubscriptionPreferences_response.address3");
			city = new StringAttribute(this, "city", "getSubscriptionPreferences_response.city");
			dellFinancing = new BooleanAttribute(this, "dellFinancing", "getSubscriptionPreferences_response.dellFinancing");
			dellNotesNewsletter = new BooleanAttribute(this, "dellNotesNewsletter", "getSubscriptionPreferences_response.dellNotesNewsletter");
			gamingNewsletter = new BooleanAttribute(this, "gamingNewsletter", "getSubscriptionPreferences_response.gamingNewsletter");
			getSubscriptionPreferenceStatus = new StringAttribute(this, "getSubscriptionPreferenceStatus", "getSubscriptionPreferences_response.getSubscriptionPreferenceStatus");
			getSubscriptionPreferenceStatusDetails = new BooleanAttribute(this, "getSubscriptionPreferenceStatusDetails", "getSubscriptionPreferences_response.getSubscriptionPreferenceStatusDetails");
			homeAndHomeOfficePromo = new BooleanAttribute(this, "homeAndHomeOfficePromo", "getSubscriptionPreferences_response.homeAndHomeOfficePromo");
			loungeNewsletter = new BooleanAttribute(this, "loungeNewsletter", "getSubscriptionPreferences_response.loungeNewsletter");
			mobilePhoneAreaCode = new StringAttribute(this, "mobilePhoneAreaCode", "getSubscriptionPreferences_response.mobilePhoneAreaCode");
			mobilePhoneRemainder = new StringAttribute(this, "mobilePhoneRemainder", "getSubscriptionPreferences_response.mobilePhoneRemainder");
			mobileStatusAlerts = new BooleanAttribute(this, "mobileStatusAlerts", "getSubscriptionPreferences_response.mobileStatusAlerts");
			outletHomeAndHomeOfficeEmail = new BooleanAttribute(this, "outletHomeAndHomeOfficeEmail", "getSubscriptionPreferences_response.outletHomeAndHomeOfficeEmail");
			postalHomeAndHomeOfficePromo = new BooleanAttribute(this, "postalHomeAndHomeOfficePromo", "getSubscriptionPreferences_response.postalHomeAndHomeOfficePromo");
			state = new StringAttribute(this, "state", "getSubscriptionPreferences_response.state");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getSubscriptionPreferences_response.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getSubscriptionPreferences_response.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getSubscriptionPreferences_response.v_vms_link_field_attr_");
			zip = new StringAttribute(this, "zip", "getSubscriptionPreferences_response.zip");
			// The cast relies on the parent given at construction being a
			// v_vms_getSubscriptionPreferences_, which holds when the owning request builds this
			// object.
			_v_vms_getSubscriptionPreferences = (v_vms_getSubscriptionPreferences_) this.getRequest();
			return this;
		} catch (Throwable _ex_) {
			throw new VScriptRuntimeException("_getSubscriptionPreferences_response_", _ex_);
		}
	}

}
