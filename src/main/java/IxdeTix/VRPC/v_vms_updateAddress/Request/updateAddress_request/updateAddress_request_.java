/*
 * Defines the input data object of the updateAddress call and fills one row of it from plain
 * strings. _updateAddress_request_ must run once after the constructor: it creates one
 * StringAttribute per field, each named after the field and qualified with updateAddress_request,
 * then takes the owning v_vms_updateAddress_ request and its log. prepareVRPC later logs the
 * device id, asks that request's updateAddress_request object for a new DataRow, writes eighteen
 * of the values into it and applies the updates.
 */
package IxdeTix.VRPC.v_vms_updateAddress.Request.updateAddress_request;

import IxdeTix.VRPC.v_vms_updateAddress.v_vms_updateAddress_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class updateAddress_request_ extends VRPCInputDataObject
{
	// - VObjects ----------------------------------------------------------------------------------
	public v_vms_updateAddress_	_v_vms_updateAddress;

	public StringAttribute address1;

	public StringAttribute address2;

	public StringAttribute address3;

	public StringAttribute addressIndex;

	public StringAttribute city;

	public StringAttribute companyName;

	public StringAttribute dayFaxPlusExt;

	public StringAttribute dayPhoneAreaCode;

	public StringAttribute dayPhonePlusExt;

	public StringAttribute deviceId;

	public StringAttribute emailAddress;

	public StringAttribute firstName;

	public StringAttribute guId;

	public StringAttribute homePhonePlusExt;

	public StringAttribute lastName;

	/**
	 * Log taken from the owning request; it is null until _updateAddress_request_ has run, so
	 * prepareVRPC must not be called before that.
	 */
	public ProjectLog logApp;

	public StringAttribute makeDefaultAddressForBilling;

	public StringAttribute makeDefaultAddressForShipping;

	public StringAttribute middleInitial;

	public StringAttribute mobilePhonePlusExt;

	public StringAttribute permissionToEmailOffersAndAnnouncements;

	public StringAttribute state;

	public StringAttribute title;

	public StringAttribute v_vms_key_attr_;

	public StringAttribute v_vms_link_attr_;

	public StringAttribute v_vms_link_field_attr_;

	public StringAttribute zipPlusExt;

	// - Constructor -------------------------------------------------------------------------------
	public updateAddress_request_(VRPCRequest parent, String name)
	{
		super(parent, name);
	}

	/**
	 * Returns the same instance without touching any field.
	 */
	public updateAddress_request_ _D_updateAddress_request_()
	{
		return this; // do nothing
	}

	public updateAddress_request_ _updateAddress_request_()
	{
		try
		{
			// - Object Definitions: ---------------------------------------------------------------
			address1 = new StringAttribute(this, "address1", "updateAddress_request.address1");

			address2 = new StringAttribute(this, "address2", "updateAddress_request.address2");

			address3 = new StringAttribute(this, "address3", "updateAddress_request.address3");

			addressIndex = new StringAttribute(this, "addressIndex", "updateAddress_request.addressIndex");

			city = new StringAttribute(this, "city", "updateAddress_request.city");

			companyName = new StringAttribute(this, "companyName", "updateAddress_request.companyName");

			dayFaxPlusExt = new StringAttribute(this, "dayFaxPlusExt", "updateAddress_request.dayFaxPlusExt");

			dayPhoneAreaCode = new StringAttribute(this, "dayPhoneAreaCode", "updateAddress_request.dayPhoneAreaCode");

			dayPhonePlusExt = new StringAttribute(this, "dayPhonePlusExt", "updateAddress_request.dayPhonePlusExt");

			deviceId = new StringAttribute(this, "deviceId", "updateAddress_request.deviceId");

			emailAddress = new StringAttribute(this, "emailAddress", "updateAddress_request.emailAddress");

			firstName = new StringAttribute(this, "firstName", "updateAddress_request.firstName");

			guId = new StringAttribute(this, "guId", "updateAddress_request.guId");

			homePhonePlusExt = new StringAttribute(this, "homePhonePlusExt", "updateAddress_request.homePhonePlusExt");

			lastName = new StringAttribute(this, "lastName", "updateAddress_request.lastName");

			makeDefaultAddressForBilling = new StringAttribute(this, "makeDefaultAddressForBilling", "updateAddress_request.makeDefaultAddressForBilling");

			makeDefaultAddressForShipping = new StringAttribute(this, "makeDefaultAddressForShipping", "updateAddress_request.makeDefaultAddressForShipping");

			middleInitial = new StringAttribute(this, "middleInitial", "updateAddress_request.middleInitial");

			mobilePhonePlusExt = new StringAttribute(this, "mobilePhonePlusExt", "updateAddress_request.mobilePhonePlusExt");

			permissionToEmailOffersAndAnnouncements = new StringAttribute(this, "permissionToEmailOffersAndAnnouncements", "updateAddress_request.permissionToEmailOffersAndAnnouncements");

			state = new StringAttribute(this, "state", "updateAddress_request.state");
			
			title = new StringAttribute(this, "title", "updateAddress_request.title");
			
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "updateAddress_request.v_vms_key_attr_");

			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "updateAddress_request.v_vms_link_attr_");

			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "updateAddress_request.v_vms_link_field_attr_");

			zipPlusExt = new StringAttribute(this, "zipPlusExt", "updateAddress_request.zipPlusExt");

			// Must come after the attributes and before logApp, since logApp is read from this
			// request.
			_v_vms_updateAddress = (v_vms_updateAddress_) getRequest();

			logApp = _v_vms_updateAddress.getLog();

			return this;
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_updateAddress_request_", e);
		}
	}

	/**
	 * Arguments map to fields by name, and all eighteen are Strings, so swapping two at a call
	 * site compiles but stores values in the wrong fields. emailAddress, dayFaxPlusExt,
	 * homePhonePlusExt, mobilePhonePlusExt, permissionToEmailOffersAndAnnouncements and the three
	 * v_vms attributes have no parameter here and are not written.
	 */
	public void prepareVRPC(String firstName, String middleInitial, String lastName, String address1, String address2, String address3, String city, String state, String zipPlusExt, String dayPhoneAreaCode, String dayPhonePlusExt, String makeDefaultAddressForShipping, String makeDefaultAddressForBilling, String addressIndex, String guId, String deviceId, String title, String companyName)
	{
		try
		{
			// Level 70 message carrying only the device id; if logApp is still null this throws,
			// and the catch rethrows it wrapped.
			logApp.log(70, "prepareVRPC " + deviceId);
			
			// The row and every attribute below are reached through the owning request's
			// updateAddress_request field rather than through this, so that field must already
			// reference an initialised request object.
			DataRow row = _v_vms_updateAddress.updateAddress_request.getNewRow();

			// Each call below stores one argument in the shared row under the attribute of the
			// same name; for example, the lastName argument goes to
			// updateAddress_request.lastName.
			_v_vms_updateAddress.updateAddress_request.firstName.setStringValue(firstName, row);

			_v_vms_updateAddress.updateAddress_request.middleInitial.setStringValue(middleInitial, row);

			_v_vms_updateAddress.updateAddress_request.lastName.setStringValue(lastName, row);

			_v_vms_updateAddress.updateAddress_request.address1.setStringValue(address1, row);

			_v_vms_updateAddress.updateAddress_request.address2.setStringValue(address2, row);

			_v_vms_updateAddress.updateAddress_request.address3.setStringValue(address3, row);

			_v_vms_updateAddress.updateAddress_request.city.setStringValue(city, row);

			_v_vms_updateAddress.updateAddress_request.state.setStringValue(state, row);

			_v_vms_updateAddress.updateAddress_request.zipPlusExt.setStringValue(zipPlusExt, row);

			_v_vms_updateAddress.updateAddress_request.dayPhoneAreaCode.setStringValue(dayPhoneAreaCode, row);

			_v_vms_updateAddress.updateAddress_request.dayPhonePlusExt.setStringValue(dayPhonePlusExt, row);

			// The shipping and billing default flags are passed as strings and stored unchanged;
			// no conversion or check is made here.
			_v_vms_updateAddress.updateAddress_request.makeDefaultAddressForShipping.setStringValue(makeDefaultAddressForShipping, row);

			_v_vms_updateAddress.updateAddress_request.makeDefaultAddressForBilling.setStringValue(makeDefaultAddressForBilling, row);

			_v_vms_updateAddress.updateAddress_request.addressIndex.setStringValue(addressIndex, row);

			_v_vms_updateAddress.updateAddress_request.guId.setStringValue(guId, row);

			_v_vms_updateAddress.updateAddress_request.deviceId.setStringValue(deviceId, row);
			
			_v_vms_updateAddress.updateAddress_request.title.setStringValue(title, row);
			
			_v_vms_updateAddress.updateAddress_request.companyName.setStringValue(companyName, row);

			// Reached only once all eighteen values are on the row; an exception from any earlier
			// setter skips it.
			row.applyUpdates();
		}
		catch (Throwable e)
		{
			// Wraps any failure with the method name so the caller sees which step of the request
			// object failed.
			throw new VScriptRuntimeException("prepareVRPC", e);
		}
	}
}
