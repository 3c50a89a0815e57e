/*
 * Holds the error reply of the address-book request as five string attributes tied to the owning
 * v_vms_addAddressToAddressBook_ request. Setup has two phases: the constructor only registers
 * with the request, and _VRPCError_ must run afterwards before any attribute field is non-null.
 */
package IxdeTix.VRPC.v_vms_addAddressToAddressBook.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_addAddressToAddressBook.v_vms_addAddressToAddressBook_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {

  public v_vms_addAddressToAddressBook_ _v_vms_addAddressToAddressBook;
  public StringAttribute Message;
  public StringAttribute StackTrace;
  public StringAttribute v_vms_link_field_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_key_attr_;

  public VRPCError_(VRPCRequest i_VRPCRequest, String i_sPresentationName) {
    super(i_VRPCRequest, i_sPresentationName);
  }

  /**
   * Returns this without creating any attribute, so the fields stay null if only this path is
   * used.
   */
  public VRPCError_ _D_VRPCError_() {
    return this;
  }

  public VRPCError_ _VRPCError_() {
    try {
      Message = new StringAttribute(this, "Message", "VRPCError.Message");
      StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
      // The cast assumes the request passed to the constructor is a
      // v_vms_addAddressToAddressBook_; a ClassCastException is wrapped below.
      _v_vms_addAddressToAddressBook = (v_vms_addAddressToAddressBook_)getRequest();
      return this;
    } catch(Throwable e) {
      throw new VScriptRuntimeException("_VRPCError_", e);
    }
  }

};
