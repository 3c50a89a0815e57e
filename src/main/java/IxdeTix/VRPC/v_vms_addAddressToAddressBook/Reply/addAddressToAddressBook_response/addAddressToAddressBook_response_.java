/*
 * Holds the success reply of the address-book request: a response value, its details and three
 * link and key string attributes, each bound to this object under a qualified name. The owning
 * request builds it with the constructor and then _addAddressToAddressBook_response_, which
 * creates the attributes and keeps a typed back-reference to that request. Until that call, every
 * field is null.
 */
package IxdeTix.VRPC.v_vms_addAddressToAddressBook.Reply.addAddressToAddressBook_response;

import IxdeTix.VRPC.v_vms_addAddressToAddressBook.v_vms_addAddressToAddressBook_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class addAddressToAddressBook_response_ extends VRPCOutputDataObject {

  public v_vms_addAddressToAddressBook_ _v_vms_addAddressToAddressBook;
  public StringAttribute addAddressToAddressBookResponse;
  public StringAttribute addAddressToAddressBookResponseDetails;
  public StringAttribute v_vms_link_field_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_key_attr_;

  public addAddressToAddressBook_response_(VRPCRequest i_VRPCRequest, String i_sPresentationName) {
    super(i_VRPCRequest, i_sPresentationName);
  }

  public addAddressToAddressBook_response_ _D_addAddressToAddressBook_response_() {
    return this;
  }

  /**
   * Each StringAttribute gets the short field name plus a name prefixed with
   * addAddressToAddressBook_response. Any failure, an Error included, is wrapped in a
   * VScriptRuntimeException tagged with this method's name, so the caller sees where setup
   * stopped.
   */
  public addAddressToAddressBook_response_ _addAddressToAddressBook_response_() {
    try {
      addAddressToAddressBookResponse = new StringAttribute(this, "addAddressToAddressBookResponse", "addAddressToAddressBook_response.addAddressToAddressBookResponse");
      addAddressToAddressBookResponseDetails = new StringAttribute(this, "addAddressToAddressBookResponseDetails", "addAddressToAddressBook_response.addAddressToAddressBookResponseDetails");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "addAddressToAddressBook_response.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "addAddressToAddressBook_response.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "addAddressToAddressBook_response.v_vms_link_field_attr_");
      _v_vms_addAddressToAddressBook = (v_vms_addAddressToAddressBook_)getRequest();
      return this;
    } catch(Throwable e) {
      throw new VScriptRuntimeException("_addAddressToAddressBook_response_", e);
    }
  }

};
