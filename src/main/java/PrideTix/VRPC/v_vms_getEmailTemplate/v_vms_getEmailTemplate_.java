/*
 * Represents the email-template remote call and drives it. Setup creates its request, error and
 * response data objects, and sendVRPC resets the call, fills the request row with the template
 * type and sends it. Setup must run before sendVRPC, because the request object that sendVRPC uses
 * is assigned there. Each step wraps any Throwable in VScriptRuntimeException tagged with the
 * method name.
 */
package PrideTix.VRPC.v_vms_getEmailTemplate;

import PrideTix.VRPC.VRPC_;
import PrideTix.VRPC.v_vms_getEmailTemplate.Reply.VRPCError.VRPCError_;
import PrideTix.VRPC.v_vms_getEmailTemplate.Reply.getEmailTemplate_response.getEmailTemplate_response_;
import PrideTix.VRPC.v_vms_getEmailTemplate.Request.getEmailTemplate_request.getEmailTemplate_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getEmailTemplate_ extends VRPCRequest{

  public v_vms_getEmailTemplate_ _this;
  // Задаем все переменные для работы функции VRPC
  public VRPC_ _VRPC;
  public getEmailTemplate_request_ getEmailTemplate_request;
  public VRPCError_ VRPCError;
  public getEmailTemplate_response_ getEmailTemplate_response;

  public v_vms_getEmailTemplate_(VRPCProject project, String name){
    super(project, name);
  }

  public v_vms_getEmailTemplate_ _D_v_vms_getEmailTemplate_(){
    return this;
  }

  public v_vms_getEmailTemplate_ _v_vms_getEmailTemplate_(){
    try{
      _VRPC = (VRPC_) getProject();
      // prepareVRPCEmail works only once this field is set, which happens after this line
      // completes.
      getEmailTemplate_request = new getEmailTemplate_request_(this, "getEmailTemplate_request")._getEmailTemplate_request_();
      VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
      getEmailTemplate_response = new getEmailTemplate_response_(this, "getEmailTemplate_response")._getEmailTemplate_response_();
      return this;
    }catch(Throwable throwable){
      throw new VScriptRuntimeException("_v_vms_getEmailTemplate_", throwable);
    }
  }

  /**
   * Производим подготовку и отправку запроса ВРПК получения шаблона письма
   * @param emailTemplateID - код типа шаблона письма
   */
  public void sendVRPC(String emailTemplateID){
    // Keep this order: reset() first, then the row holding the template type, then send(), so the
    // value is written after the reset and before the call goes out. The emailTemplateID argument
    // is passed on unchanged as the templateType value.
    try{
         /*
       Подготовить и отправить ВРПК запрос
       */
      reset();
      // заполняем Таблицу VRPC необходимыми для нас параметрами
      getEmailTemplate_request.prepareVRPCEmail(emailTemplateID);
      send();

    }catch(Throwable throwable){
      throw new VScriptRuntimeException("sendVRPC", throwable);
    }
  }
}
