/*
 * Builds the input side of an update-credit-card call: fifteen string attributes for card, owner,
 * device and v_vms link data, plus a log taken from the owning request. After construction,
 * _updateCreditCard_request_ must run first; it creates the attributes, casts the owning request
 * and fetches its log. prepareVRPC then fills one new row with the caller's card values and two
 * fixed values, and commits it with applyUpdates.
 */
package IxdeTix.VRPC.v_vms_updateCreditCard.Request.updateCreditCard_request;

import IxdeTix.VRPC.v_vms_updateCreditCard.v_vms_updateCreditCard_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class updateCreditCard_request_ extends VRPCInputDataObject {

	public v_vms_updateCreditCard_ _v_vms_updateCreditCard;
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
	public StringAttribute saveCreditCardInfo;
	public StringAttribute deviceId;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	/**
	 * Set only by _updateCreditCard_request_. If prepareVRPC is called before that, logging throws
	 * a NullPointerException, which is rethrown as a VScriptRuntimeException.
	 */
	public ProjectLog logApp;

	public updateCreditCard_request_(VRPCRequest request, String schema) {
		super(request, schema);
	}

	/**
	 * Returns this without creating the attributes or the log, so prepareVRPC fails if only this
	 * method has run.
	 */
	public updateCreditCard_request_ _D_updateCreditCard_request_() {
		return this;
	}

	public updateCreditCard_request_ _updateCreditCard_request_() {
		try {
			cardNumber = new StringAttribute(this, "cardNumber",
					"updateCreditCard_request.cardNumber");
			cardType = new StringAttribute(this, "cardType",
					"updateCreditCard_request.cardType");
			ccid = new StringAttribute(this, "ccid",
					"updateCreditCard_request.ccid");
			dailyChargeLimit = new StringAttribute(this, "dailyChargeLimit",
					"updateCreditCard_request.dailyChargeLimit");
			deviceId = new StringAttribute(this, "deviceId",
					"updateCreditCard_request.deviceId");
			expMonth = new StringAttribute(this, "expMonth",
					"updateCreditCard_request.expMonth");
			expYear = new StringAttribute(this, "expYear",
					"updateCreditCard_request.expYear");
			isPrimary = new StringAttribute(this, "isPrimary",
					"updateCreditCard_request.isPrimary");
			issuedBy = new StringAttribute(this, "issuedBy",
					"updateCreditCard_request.issuedBy");
			nameOnCard = new StringAttribute(this, "nameOnCard",
					"updateCreditCard_request.nameOnCard");
			phoneNumber = new StringAttribute(this, "phoneNumber",
					"updateCreditCard_request.phoneNumber");
			saveCreditCardInfo = new StringAttribute(this,
					"saveCreditCardInfo",
					"updateCreditCard_request.saveCreditCardInfo");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_",
					"updateCreditCard_request.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_",
					"updateCreditCard_request.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this,
					"v_vms_link_field_attr_",
					"updateCreditCard_request.v_vms_link_field_attr_");
			// The cast must come before getLog, which is called on the cast request; if the
			// request is of another type, the cast fails and the log is never set.
			_v_vms_updateCreditCard = (v_vms_updateCreditCard_) this
					.getRequest();
			logApp = _v_vms_updateCreditCard.getLog();
			return this;
		} catch (Throwable T) {
			throw new VScriptRuntimeException("_updateCreditCard_request_", T);
		}
	}

	public void prepareVRPC(String cardType, String cardNumber,
			String expMonth, String expYear, String CCID, String phoneNumber,
			String nameOnCard, String issuedBy, String isPrimary,
			String deviceId) {

		try {
			// Logs only the device id, not any card value.
			logApp.log(70, "prepareVRPC "
					+ deviceId);
			// The parameters shadow this class's attribute fields of the same names, so each
			// attribute is reached through the owning request's updateCreditCard_request rather
			// than by its bare name.
			DataRow dataRow = _v_vms_updateCreditCard.updateCreditCard_request
					.getNewRow();
			_v_vms_updateCreditCard.updateCreditCard_request.cardType
					.setStringValue(cardType, dataRow);
			_v_vms_updateCreditCard.updateCreditCard_request.cardNumber
					.setStringValue(cardNumber, dataRow);
			_v_vms_updateCreditCard.updateCreditCard_request.expMonth
					.setStringValue(expMonth, dataRow);
			_v_vms_updateCreditCard.updateCreditCard_request.expYear
					.setStringValue(expYear, dataRow);
			_v_vms_updateCreditCard.updateCreditCard_request.phoneNumber
					.setStringValue(phoneNumber, dataRow);
			_v_vms_updateCreditCard.updateCreditCard_request.nameOnCard
					.setStringValue(nameOnCard, dataRow);
			_v_vms_updateCreditCard.updateCreditCard_request.issuedBy
					.setStringValue(issuedBy, dataRow);
			_v_vms_updateCreditCard.updateCreditCard_request.isPrimary
					.setStringValue(isPrimary, dataRow);
			// The daily charge limit is not a parameter: every call writes the literal No Limit,
			// and saveCreditCardInfo below is likewise always set to true.
			_v_vms_updateCreditCard.updateCreditCard_request.dailyChargeLimit
					.setStringValue("No Limit", dataRow);
			// The CCID parameter fills the lower-case ccid attribute.
			_v_vms_updateCreditCard.updateCreditCard_request.ccid
					.setStringValue(CCID, dataRow);
			_v_vms_updateCreditCard.updateCreditCard_request.saveCreditCardInfo
					.setStringValue("true", dataRow);
			_v_vms_updateCreditCard.updateCreditCard_request.deviceId
			.setStringValue(deviceId, dataRow);
			// All values are set on the row first and committed together here. An exception from
			// any earlier setter skips this commit and is rethrown as a VScriptRuntimeException
			// naming prepareVRPC.
			dataRow.applyUpdates();
		} catch (Throwable T) {
			throw new VScriptRuntimeException("prepareVRPC", T);
		}

	}

}
