/*
 * Drives the updateAddress call, owning an updateAddress request dataobject plus an error reply
 * and an updateAddress response. _v_vms_updateAddress_ must run once after the constructor to
 * build the three dataobjects and bind the VRPC_ project. sendVRPC then resets the call, passes
 * eighteen address and contact values to the request's prepareVRPC and sends it.
 */
package IxdeTix.VRPC.v_vms_updateAddress;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_updateAddress.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_updateAddress.Reply.updateAddress_response.updateAddress_response_;
import IxdeTix.VRPC.v_vms_updateAddress.Request.updateAddress_request.updateAddress_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/** VRPC for business logic */
public class v_vms_updateAddress_ extends VRPCRequest {

  public VRPC_ _VRPC;
  // Requests
  public updateAddress_request_ updateAddress_request;

  // Replies
  public VRPCError_ VRPCError;

  public updateAddress_response_ updateAddress_response;

  public v_vms_updateAddress_(VRPCProject project, String id) {
    super(project, id);
  }

  public v_vms_updateAddress_ _D_v_vms_updateAddress_() {
    return this;
  }

  public v_vms_updateAddress_ _v_vms_updateAddress_() {
    try {
      // A project of another type makes this cast fail, rethrown below as VScriptRuntimeException.
      _VRPC = (VRPC_)getProject();

      // Requests
      updateAddress_request = new updateAddress_request_(this, "updateAddress_request")._updateAddress_request_();

      // Replies
      // Predefined error
      VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
      updateAddress_response = new updateAddress_response_(this, "updateAddress_response")._updateAddress_response_();

      return this;
    }
    catch (Throwable eThrowable) {
      // Failures of the project cast and of each dataobject's own setup all arrive here under one
      // label, so the cause must be read from the wrapped exception.
      throw new VScriptRuntimeException("_v_vms_updateAddress_", eThrowable);
    }
  }

  /**
   * All eighteen parameters are Strings, so two swapped arguments still compile; even the two
   * make-default flags and addressIndex arrive as text.
   */
  public void sendVRPC(String firstName, String middleInitial,
                       String lastName, String address1, String address2,
                       String address3, String city, String state,
                       String zipPlusExt, String dayPhoneAreaCode,
                       String dayPhonePlusExt,
                       String makeDefaultAddressForShipping,
                       String makeDefaultAddressForBilling, String addressIndex,
                       String guId, String deviceId, String title,
                       String companyName) {
    try {
      reset();
      // Arguments are forwarded positionally in the same order as this method's parameters.
      updateAddress_request.prepareVRPC(firstName, middleInitial, lastName, address1, address2,
              address3, city, state, zipPlusExt, dayPhoneAreaCode, dayPhonePlusExt,
              makeDefaultAddressForShipping, makeDefaultAddressForBilling, addressIndex, guId,
              deviceId, title, companyName);
      send();
    }
    catch (Throwable eThrowable) {
      throw new VScriptRuntimeException("sendVRPC", eThrowable);
    }
  }

}
