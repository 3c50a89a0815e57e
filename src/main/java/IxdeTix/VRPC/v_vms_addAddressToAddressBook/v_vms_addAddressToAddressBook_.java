/*
 * Represents one add-address-to-address-book remote call and owns three parts: an input object for
 * the request row, and two output objects, one for the normal reply and one for the error reply.
 * After the constructor, _v_vms_addAddressToAddressBook_ must run to build those parts. sendVRPC
 * then resets the call, fills the request row and sends it.
 */
package IxdeTix.VRPC.v_vms_addAddressToAddressBook;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_addAddressToAddressBook.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_addAddressToAddressBook.Reply.addAddressToAddressBook_response.addAddressToAddressBook_response_;
import IxdeTix.VRPC.v_vms_addAddressToAddressBook.Request.addAddressToAddressBook_request.addAddressToAddressBook_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_addAddressToAddressBook_ extends VRPCRequest {

  public v_vms_addAddressToAddressBook_ _this;
  public addAddressToAddressBook_request_ addAddressToAddressBook_request;
  public VRPCError_ VRPCError;
  public addAddressToAddressBook_response_ addAddressToAddressBook_response;
  public VRPC_ _VRPC;

  public v_vms_addAddressToAddressBook_(VRPCProject i_VRPCProject, String i_sPresentationName) {
    super(i_VRPCProject, i_sPresentationName);
  }

  public v_vms_addAddressToAddressBook_ _D_v_vms_addAddressToAddressBook_() {
    return this;
  }

  public v_vms_addAddressToAddressBook_ _v_vms_addAddressToAddressBook_() {
    try {
      // Casts the owning project; this assumes the project is a VRPC_, and a mismatch is wrapped
      // below.
      _VRPC = (VRPC_)getProject();
      // This field must be assigned before any sendVRPC, because prepareVRPC writes through it;
      // each part is given this request as its owner.
      addAddressToAddressBook_request = new addAddressToAddressBook_request_(this, "addAddressToAddressBook_request")._addAddressToAddressBook_request_();
      VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
      addAddressToAddressBook_response = new addAddressToAddressBook_response_(this, "addAddressToAddressBook_response")._addAddressToAddressBook_response_();
      return this;
    } catch(Throwable e) {
      throw new VScriptRuntimeException("_v_vms_addAddressToAddressBook_", e);
    }
  }

  public void sendVRPC(String firstName, String middleInitial, String lastName, String address1, String address2, String address3, String city, String state, String zipPlusExt, 
    String dayPhoneAreaCode, String dayPhonePlusExt, String makeDefaultAddressForShipping, String makeDefaultAddressForBilling, String addressIndex, 
    String deviceId, String title, String companyName) {
    try {
      // The order is reset, then fill, then send; a failure in any step skips the rest and is
      // rethrown as a VScriptRuntimeException tagged sendVRPC.
      reset();
      addAddressToAddressBook_request.prepareVRPC(firstName, middleInitial, lastName, address1, address2, address3, city, state, zipPlusExt, dayPhoneAreaCode, 
        dayPhonePlusExt, makeDefaultAddressForShipping, makeDefaultAddressForBilling, addressIndex, deviceId, title, companyName);
      send();
      return;
    } catch(Throwable e) {
      throw new VScriptRuntimeException("sendVRPC", e);
    }
  }

};
