/*
 * Defines the input data object for the updateCreditCardAuthenticated request and fills one
 * request row for it. The creation function must run after the constructor and before prepareVRPC,
 * because it creates the string attributes, stores the parent request and fetches the log object
 * that prepareVRPC uses. prepareVRPC then writes a new row through the request object held in the
 * parent's updateCreditCardAuthenticated_request field. The row combines the caller's values with
 * fixed values for the limit, ccid and save flag.
 */
package IxdeTix.VRPC.v_vms_updateCreditCardAuthenticated.Request.updateCreditCardAuthenticated_request;

import IxdeTix.VRPC.v_vms_updateCreditCardAuthenticated.v_vms_updateCreditCardAuthenticated_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class updateCreditCardAuthenticated_request_ extends VRPCInputDataObject {
  // Attribute definitions
  public StringAttribute cardNumber;
  public StringAttribute cardType;
  public StringAttribute ccid;
  public StringAttribute dailyChargeLimit;
  public StringAttribute deviceId;
  public StringAttribute expMonth;
  public StringAttribute expYear;
  public StringAttribute isPrimary;
  public StringAttribute nameOnCard;
  public StringAttribute phoneNumber;
  public StringAttribute saveCreditCardInfo;
  /**
   * prepareVRPC never sets these three attributes.
   */
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;

  // Parent references
  public v_vms_updateCreditCardAuthenticated_ _v_vms_updateCreditCardAuthenticated;

  /**
   * Null until the creation function runs; prepareVRPC calls it first, so calling prepareVRPC
   * earlier fails with a NullPointerException wrapped in VScriptRuntimeException.
   */
  public ProjectLog logApp;

  /**
   * Class constructor.
   * @param owner The object that owns this data object
   * @param key The JAVA key to be used for this object
   */
  public updateCreditCardAuthenticated_request_(VRPCRequest owner, String key)
  {
    super(owner, key);
  }

  // Steering function to get this data object
  public updateCreditCardAuthenticated_request_ _D_updateCreditCardAuthenticated_request_()
  {
    // Returns the same instance unchanged; no state is read or altered.
    return this;
  }

  /**
   * Object creation function. This is where the main initialization of the JAVA object takes place.
   */
  public updateCreditCardAuthenticated_request_ _updateCreditCardAuthenticated_request_()
  {
    try
    {
      // Each attribute gets its short name plus a qualified
      // "updateCreditCardAuthenticated_request.<name>" name.
      cardNumber = new StringAttribute(this, "cardNumber", "updateCreditCardAuthenticated_request.cardNumber");
      cardType = new StringAttribute(this, "cardType", "updateCreditCardAuthenticated_request.cardType");
      ccid = new StringAttribute(this, "ccid", "updateCreditCardAuthenticated_request.ccid");
      dailyChargeLimit = new StringAttribute(this, "dailyChargeLimit", "updateCreditCardAuthenticated_request.dailyChargeLimit");
      deviceId = new StringAttribute(this, "deviceId", "updateCreditCardAuthenticated_request.deviceId");
      expMonth = new StringAttribute(this, "expMonth", "updateCreditCardAuthenticated_request.expMonth");
      expYear = new StringAttribute(this, "expYear", "updateCreditCardAuthenticated_request.expYear");
      isPrimary = new StringAttribute(this, "isPrimary", "updateCreditCardAuthenticated_request.isPrimary");
      nameOnCard = new StringAttribute(this, "nameOnCard", "updateCreditCardAuthenticated_request.nameOnCard");
      phoneNumber = new StringAttribute(this, "phoneNumber", "updateCreditCardAuthenticated_request.phoneNumber");
      saveCreditCardInfo = new StringAttribute(this, "saveCreditCardInfo", "updateCreditCardAuthenticated_request.saveCreditCardInfo");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "updateCreditCardAuthenticated_request.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "updateCreditCardAuthenticated_request.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "updateCreditCardAuthenticated_request.v_vms_link_field_attr_");

      // Repair references to this script's parent
      _v_vms_updateCreditCardAuthenticated = (v_vms_updateCreditCardAuthenticated_)getRequest();
      //Get a log object
      logApp = _v_vms_updateCreditCardAuthenticated.getLog();

      // Returning this lets a caller construct and initialize in one expression, as the
      // updateQuantityForCart request below does with its data objects.
      return this;
    }
    catch (Throwable e)
    {
      // Any failure here is rethrown tagged with this function's name, including a failed cast of
      // getRequest() to the parent type.
      throw new VScriptRuntimeException("_updateCreditCardAuthenticated_request_", e);
    }
  }
  /**
   * The parameter order does not match the attribute order: cardType comes before cardNumber.
   * Because both are plain strings, swapped arguments compile and are stored in the wrong columns.
   * ccid, dailyChargeLimit and saveCreditCardInfo are not parameters.
   */
  public void prepareVRPC(String strcardType,String strcardNumber,String strexpMonth,String strexpYear,String strphoneNumber,String strnameOnCard,String strisPrimary,String strdeviceId)
  {
    try
    {
      // Only the device id is logged, at level 70.
      logApp.log(70,"prepareVRPC " + strdeviceId);
      // Every setter below writes into this one row, not into a row of its own.
      DataRow updateCreditCardAuthenticated_request_row = _v_vms_updateCreditCardAuthenticated.updateCreditCardAuthenticated_request.getNewRow();
      _v_vms_updateCreditCardAuthenticated.updateCreditCardAuthenticated_request.cardType.setStringValue(strcardType, updateCreditCardAuthenticated_request_row);
      _v_vms_updateCreditCardAuthenticated.updateCreditCardAuthenticated_request.cardNumber.setStringValue(strcardNumber, updateCreditCardAuthenticated_request_row);
      _v_vms_updateCreditCardAuthenticated.updateCreditCardAuthenticated_request.expMonth.setStringValue(strexpMonth, updateCreditCardAuthenticated_request_row);
      _v_vms_updateCreditCardAuthenticated.updateCreditCardAuthenticated_request.expYear.setStringValue(strexpYear, updateCreditCardAuthenticated_request_row);
      _v_vms_updateCreditCardAuthenticated.updateCreditCardAuthenticated_request.phoneNumber.setStringValue(strphoneNumber, updateCreditCardAuthenticated_request_row);
      _v_vms_updateCreditCardAuthenticated.updateCreditCardAuthenticated_request.nameOnCard.setStringValue(strnameOnCard, updateCreditCardAuthenticated_request_row);
      _v_vms_updateCreditCardAuthenticated.updateCreditCardAuthenticated_request.isPrimary.setStringValue(strisPrimary, updateCreditCardAuthenticated_request_row);
      
      // These three values are the same on every call: "No Limit", an empty ccid and "true" as a
      // string, not a boolean.
      _v_vms_updateCreditCardAuthenticated.updateCreditCardAuthenticated_request.dailyChargeLimit.setStringValue("No Limit", updateCreditCardAuthenticated_request_row);
      _v_vms_updateCreditCardAuthenticated.updateCreditCardAuthenticated_request.ccid.setStringValue("", updateCreditCardAuthenticated_request_row);
      _v_vms_updateCreditCardAuthenticated.updateCreditCardAuthenticated_request.saveCreditCardInfo.setStringValue("true", updateCreditCardAuthenticated_request_row);
      _v_vms_updateCreditCardAuthenticated.updateCreditCardAuthenticated_request.deviceId.setStringValue(strdeviceId, updateCreditCardAuthenticated_request_row);
      // Called once, after all ten values are set on the row.
      updateCreditCardAuthenticated_request_row.applyUpdates();
      return;
    }
    catch (Throwable e)
    {
      // Errors from the log, the row or a setter are rethrown tagged with "prepareVRPC".
      throw new VScriptRuntimeException("prepareVRPC", e);
    }
  }
}
