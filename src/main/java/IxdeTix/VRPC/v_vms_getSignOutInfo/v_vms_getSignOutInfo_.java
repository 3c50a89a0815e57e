/*
 * Drives the sign-out call. The init method caches the project, then builds the request object and
 * the two reply objects, each through its constructor followed by its init method. sendVRPC resets
 * the request, has the request object fill its row with the device id, and sends.
 */
package IxdeTix.VRPC.v_vms_getSignOutInfo;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_getSignOutInfo.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_getSignOutInfo.Reply.kapow_sign_out_response.kapow_sign_out_response_;
import IxdeTix.VRPC.v_vms_getSignOutInfo.Request.kapow_sign_out_request.kapow_sign_out_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getSignOutInfo_ extends VRPCRequest {
  public VRPC_ _VRPC = null;
  public kapow_sign_out_request_ kapow_sign_out_request = null;
  public VRPCError_ VRPCError = null;
  public kapow_sign_out_response_ kapow_sign_out_response = null;
  public v_vms_getSignOutInfo_ _this = null;
  public v_vms_getSignOutInfo_(VRPCProject pProject,String pDataSourceName) {
    super(pProject,pDataSourceName);
  }
  
  public v_vms_getSignOutInfo_ _D_v_vms_getSignOutInfo_() {
    return this;
  }
  
  /**
   * Must run before sendVRPC, which would otherwise call prepareVRPC on a null field. Any failure
   * is wrapped in a VScriptRuntimeException.
   */
  public v_vms_getSignOutInfo_ _v_vms_getSignOutInfo_() { // initialization function
    try {
      _VRPC = (VRPC_)getProject();
      // Each child gets this request and its data source name, the same name its attributes use as
      // their prefix.
      kapow_sign_out_request = new kapow_sign_out_request_(this,"kapow_sign_out_request")._kapow_sign_out_request_();
      VRPCError = new VRPCError_(this,"VRPCError")._VRPCError_();
      kapow_sign_out_response = new kapow_sign_out_response_(this,"kapow_sign_out_response")._kapow_sign_out_response_();
      return this;
    } catch (Throwable __ex) {
      throw new VScriptRuntimeException("_v_vms_getSignOutInfo_",__ex);
    }
  }
  /**
   * The row is built after reset() and before send(), so the request that is sent carries this
   * call's device id. Any failure is rethrown tagged "sendVRPC".
   */
  public void sendVRPC(String deviceId) {
    try {
      reset();
      kapow_sign_out_request.prepareVRPC(deviceId);
      send();
    } catch (Throwable __ex) {
      throw new VScriptRuntimeException("sendVRPC",__ex);
    }
  }
}
