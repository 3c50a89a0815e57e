/*
 * Represents the getSystemAdvisorEvalInfo call, which owns one request object and two replies: an
 * error reply and a product reply. After the constructor, _v_vms_getSystemAdvisorEvalInfo_ must
 * run to build them, and each child takes this object as its request. sendVRPC then resets, fills
 * the request and sends.
 */
package BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo.Reply.VRPCError.VRPCError_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo.Reply.product_response.product_response_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo.Request.sys_advisor_eval_request.sys_advisor_eval_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.MutableMap;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getSystemAdvisorEvalInfo_ extends VRPCRequest {


  public product_response_ product_response;
  public VRPCError_ VRPCError;
  public sys_advisor_eval_request_ sys_advisor_eval_request;
  public v_vms_getSystemAdvisorEvalInfo_(VRPCProject project, String name) {
    super(project,name);
  }
  public v_vms_getSystemAdvisorEvalInfo_ _D_v_vms_getSystemAdvisorEvalInfo_() {
    return this;
  }
  public v_vms_getSystemAdvisorEvalInfo_ _v_vms_getSystemAdvisorEvalInfo_() {
    try {

        // Instantiate the project
       _VRPC = (VRPC_)getProject();

      //SUBREQUESTS INSTANTIATIONS
      sys_advisor_eval_request = new sys_advisor_eval_request_(this,"sys_advisor_eval_request")._sys_advisor_eval_request_();

      //REPLIES INSTANTIATIONS
      VRPCError = new VRPCError_(this,"VRPCError")._VRPCError_();
      // Each child's init method casts getRequest() back to this class, so every child must be
      // constructed with this, as done here.
      product_response = new product_response_(this,"product_response")._product_response_();

      return this;

    }
    catch(Throwable e) {
      throw new VScriptRuntimeException("_v_vms_getSystemAdvisorEvalInfo_",e);
    }
  }

  public VRPC_ _VRPC;
  /**
   * Read by sendVRPC and passed on to the request. Nothing in this class assigns it, so it must be
   * set before sending.
   */
  public String deviceType;

  public void sendVRPC(MutableList arrAnswerIdKeys, MutableMap answerIDEvalInfoMap) {
    try {

      reset();

      // The two collections go to the request unchanged, together with deviceType. Any failure in
      // reset, prepare or send is rethrown as a VScriptRuntimeException named sendVRPC.
      sys_advisor_eval_request.prepareVRPCEval(deviceType, arrAnswerIdKeys, answerIDEvalInfoMap);

      send();

      return;
    }
    catch(Throwable e) {
      throw new VScriptRuntimeException("sendVRPC",e);
    }
  }
}
