/*
 * Drives the submitOrder call: it owns one request dataobject and two reply dataobjects, an error
 * reply and a response. _v_vms_submitOrder_ must run once after the constructor to build them.
 * sendVRPC then resets the call, fills the request with a deviceId and sends it.
 */
package IxdeTix.VRPC.v_vms_submitOrder;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_submitOrder.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_submitOrder.Reply.submitOrder_response.submitOrder_response_;
import IxdeTix.VRPC.v_vms_submitOrder.Request.submitOrder_request.submitOrder_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/** VRPC for business logic */
public class v_vms_submitOrder_ extends VRPCRequest {

  public VRPC_ _VRPC;
  public v_vms_submitOrder_ _this;
  // Requests
  public submitOrder_request_ submitOrder_request;

  // Replies
  public VRPCError_ VRPCError;

  public submitOrder_response_ submitOrder_response;

  public v_vms_submitOrder_(VRPCProject project, String id) {
    super(project, id);
  }

  public v_vms_submitOrder_ _D_v_vms_submitOrder_() {
    return this;
  }

  public v_vms_submitOrder_ _v_vms_submitOrder_() {
    try {
      // Fails, and is rethrown by the catch below, when the owning project is not a VRPC_.
      _VRPC = (VRPC_)getProject();

      // Requests
      submitOrder_request = new submitOrder_request_(this, "submitOrder_request")._submitOrder_request_();

      // Replies
      // Predefined error
      VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
      submitOrder_response = new submitOrder_response_(this, "submitOrder_response")._submitOrder_response_();

      return this;
    }
    catch (Throwable eThrowable) {
      throw new VScriptRuntimeException("_v_vms_submitOrder_", eThrowable);
    }
  }

  public void sendVRPC(String deviceId) {
    try {
      // reset, prepareVRPC and send run in this order on every call; a failure in any of them
      // surfaces as one VScriptRuntimeException labelled sendVRPC.
      reset();
      submitOrder_request.prepareVRPC(deviceId);
      send();
    }
    catch (Throwable eThrowable) {
      throw new VScriptRuntimeException("sendVRPC", eThrowable);
    }
  }

}
