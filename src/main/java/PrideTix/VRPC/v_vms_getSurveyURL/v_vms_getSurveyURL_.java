/*
 * Represents the survey-URL remote call: setup creates its error and response data objects, and
 * sendVRPC resets the call and sends it. No request data object is built and sendVRPC takes no
 * arguments, so nothing is written before sending.
 */
package PrideTix.VRPC.v_vms_getSurveyURL;

import PrideTix.VRPC.VRPC_;
import PrideTix.VRPC.v_vms_getSurveyURL.Reply.VRPCError.VRPCError_;
import PrideTix.VRPC.v_vms_getSurveyURL.Reply.getSurveyURL_response.getSurveyURL_response_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getSurveyURL_ extends VRPCRequest{

  // Задаем все переменные для работы функции VRPC
  public VRPC_ _VRPC;
  public getSurveyURL_response_ getSurveyURL_response;
  public VRPCError_ VRPCError;

  public v_vms_getSurveyURL_(VRPCProject project, String name){
    super(project, name);
  }

  public v_vms_getSurveyURL_ _D_v_vms_getSurveyURL_(){
    return this;
  }

  public v_vms_getSurveyURL_ _v_vms_getSurveyURL_(){
    try{
      // The project must be a VRPC_; otherwise the cast fails and the catch rethrows the error as
      // VScriptRuntimeException.
      _VRPC = (VRPC_) getProject();
      VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
      getSurveyURL_response = new getSurveyURL_response_(this, "getSurveyURL_response")._getSurveyURL_response_();
      return this;
    }catch(Throwable throwable){
      throw new VScriptRuntimeException("_v_vms_getSurveyURL_", throwable);
    }
  }

  /**
   * Производим подготовку и отправку запроса ВРПК получения URL опроса
   */
  public void sendVRPC() {
    try{
         /*
       Подготовить и отправить ВРПК запрос
       */
      reset();
      send();

    }catch(Throwable throwable){
      throw new VScriptRuntimeException("sendVRPC", throwable);
    }
  }
}
