/*
 * Builds the input row of the address-book request: a data object with one string attribute per
 * address, contact and link field. The owning request constructs it and then calls
 * _addAddressToAddressBook_request_, which creates the attributes, takes the back-reference and
 * picks up the request's log. Before each send, prepareVRPC takes a new row, writes seventeen
 * caller values into it through the attributes and applies the updates, so the row is filled when
 * the request's send() runs.
 */
package IxdeTix.VRPC.v_vms_addAddressToAddressBook.Request.addAddressToAddressBook_request;

import IxdeTix.VRPC.v_vms_addAddressToAddressBook.v_vms_addAddressToAddressBook_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class addAddressToAddressBook_request_ extends VRPCInputDataObject {

  /**
   * Back-reference to the owning request, set by the initializer; prepareVRPC reaches this
   * object's own attributes through it.
   */
  public v_vms_addAddressToAddressBook_ _v_vms_addAddressToAddressBook;
  /**
   * Log taken from the owning request at setup; it is null until the initializer runs, so
   * prepareVRPC depends on that order.
   */
  public ProjectLog logApp;
  /**
   * The fields firstName through companyName match prepareVRPC's parameters one to one;
   * emailAddress and guId are created, but prepareVRPC writes no value to them.
   */
  public StringAttribute firstName;
  public StringAttribute middleInitial;
  public StringAttribute lastName;
  public StringAttribute address1;
  public StringAttribute address2;
  public StringAttribute address3;
  public StringAttribute city;
  public StringAttribute state;
  public StringAttribute zipPlusExt;
  public StringAttribute dayPhoneAreaCode;
  public StringAttribute dayPhonePlusExt;
  public StringAttribute makeDefaultAddressForShipping;
  public StringAttribute makeDefaultAddressForBilling;
  public StringAttribute addressIndex;
  public StringAttribute deviceId;
  public StringAttribute title;
  public StringAttribute companyName;
  public StringAttribute emailAddress;
  public StringAttribute guId;
  public StringAttribute v_vms_link_field_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_key_attr_;

  public addAddressToAddressBook_request_(VRPCRequest i_VRPCRequest, String i_sPresentationName) {
    super(i_VRPCRequest, i_sPresentationName);
  }

  public addAddressToAddressBook_request_ _D_addAddressToAddressBook_request_() {
    return this;
  }

  /**
   * Creates all twenty-two attributes, each with its field name and a qualified name prefixed with
   * addAddressToAddressBook_request, then resolves the owner and its log.
   */
  public addAddressToAddressBook_request_ _addAddressToAddressBook_request_() {
    try {
      address1 = new StringAttribute(this, "address1", "addAddressToAddressBook_request.address1");
      address2 = new StringAttribute(this, "address2", "addAddressToAddressBook_request.address2");
      address3 = new StringAttribute(this, "address3", "addAddressToAddressBook_request.address3");
      addressIndex = new StringAttribute(this, "addressIndex", "addAddressToAddressBook_request.addressIndex");
      city = new StringAttribute(this, "city", "addAddressToAddressBook_request.city");
      companyName = new StringAttribute(this, "companyName", "addAddressToAddressBook_request.companyName");
      dayPhoneAreaCode = new StringAttribute(this, "dayPhoneAreaCode", "addAddressToAddressBook_request.dayPhoneAreaCode");
      dayPhonePlusExt = new StringAttribute(this, "dayPhonePlusExt", "addAddressToAddressBook_request.dayPhonePlusExt");
      deviceId = new StringAttribute(this, "deviceId", "addAddressToAddressBook_request.deviceId");
      emailAddress = new StringAttribute(this, "emailAddress", "addAddressToAddressBook_request.emailAddress");
      firstName = new StringAttribute(this, "firstName", "addAddressToAddressBook_request.firstName");
      guId = new StringAttribute(this, "guId", "addAddressToAddressBook_request.guId");
      lastName = new StringAttribute(this, "lastName", "addAddressToAddressBook_request.lastName");
      makeDefaultAddressForBilling = new StringAttribute(this, "makeDefaultAddressForBilling", "addAddressToAddressBook_request.makeDefaultAddressForBilling");
      makeDefaultAddressForShipping = new StringAttribute(this, "makeDefaultAddressForShipping", "addAddressToAddressBook_request.makeDefaultAddressForShipping");
      middleInitial = new StringAttribute(this, "middleInitial", "addAddressToAddressBook_request.middleInitial");
      state = new StringAttribute(this, "state", "addAddressToAddressBook_request.state");
      title = new StringAttribute(this, "title", "addAddressToAddressBook_request.title");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "addAddressToAddressBook_request.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "addAddressToAddressBook_request.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "addAddressToAddressBook_request.v_vms_link_field_attr_");
      zipPlusExt = new StringAttribute(this, "zipPlusExt", "addAddressToAddressBook_request.zipPlusExt");
      _v_vms_addAddressToAddressBook = (v_vms_addAddressToAddressBook_)getRequest();
      // Depends on the line above: the log comes from the cast request, so a failed cast stops
      // here before logApp is set.
      logApp = _v_vms_addAddressToAddressBook.getLog();
      return this;
    } catch(Throwable e) {
      throw new VScriptRuntimeException("_addAddressToAddressBook_request_", e);
    }
  }

  /**
   * Each parameter shadows the field of the same name, so in the body the bare names are the
   * caller's strings and the attributes are reached through
   * _v_vms_addAddressToAddressBook.addAddressToAddressBook_request. That field is set only once
   * the owner's initializer has assigned this object, so a call made during the setup chain would
   * hit a null reference, wrapped below.
   */
  public void prepareVRPC(String firstName, String middleInitial, String lastName, String address1, String address2, String address3, String city, 
    String state, String zipPlusExt, String dayPhoneAreaCode, String dayPhonePlusExt, String makeDefaultAddressForShipping, 
    String makeDefaultAddressForBilling, String addressIndex, String deviceId, String title, String companyName) {
    try {
      // Logs at level 70 with only the device id; the other values are not logged.
      logApp.log(70, "prepareVRPC " + deviceId);
      // All seventeen values go into this one new row, and each setStringValue call names the row
      // explicitly.
      DataRow row = _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.getNewRow();
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.firstName.setStringValue(firstName, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.middleInitial.setStringValue(middleInitial, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.lastName.setStringValue(lastName, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.address1.setStringValue(address1, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.address2.setStringValue(address2, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.address3.setStringValue(address3, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.city.setStringValue(city, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.state.setStringValue(state, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.zipPlusExt.setStringValue(zipPlusExt, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.dayPhoneAreaCode.setStringValue(dayPhoneAreaCode, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.dayPhonePlusExt.setStringValue(dayPhonePlusExt, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.makeDefaultAddressForShipping.setStringValue(makeDefaultAddressForShipping, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.makeDefaultAddressForBilling.setStringValue(makeDefaultAddressForBilling, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.addressIndex.setStringValue(addressIndex, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.deviceId.setStringValue(deviceId, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.title.setStringValue(title, row);
      _v_vms_addAddressToAddressBook.addAddressToAddressBook_request.companyName.setStringValue(companyName, row);
      // Commits the writes above to the row in one step, after every field is set; an exception in
      // any earlier setter skips it and is wrapped below.
      row.applyUpdates();
      return;
    } catch(Throwable e) {
      throw new VScriptRuntimeException("prepareVRPC", e);
    }
  }

};
