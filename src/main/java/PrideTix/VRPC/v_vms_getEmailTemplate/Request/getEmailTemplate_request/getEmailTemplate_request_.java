/*
 * Describes the input side of the email-template call and fills it with the one value the caller
 * supplies, the template type. Setup takes two steps, the constructor and then
 * _getEmailTemplate_request_, which creates four string attributes and caches the owning request.
 * prepareVRPCEmail then adds a new row and writes only specifyTemplateType into it, leaving the
 * three v_vms_* attributes unset. It reaches this object through the owner's
 * getEmailTemplate_request field rather than through this, so that field must already be assigned.
 */
package PrideTix.VRPC.v_vms_getEmailTemplate.Request.getEmailTemplate_request;

import PrideTix.VRPC.v_vms_getEmailTemplate.v_vms_getEmailTemplate_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class getEmailTemplate_request_ extends VRPCInputDataObject{

  public StringAttribute specifyTemplateType;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
  public StringAttribute v_vms_key_attr_;
  public v_vms_getEmailTemplate_ _v_vms_getEmailTemplate;

  public getEmailTemplate_request_(VRPCRequest request, String name){
    super(request, name);
  }

  public getEmailTemplate_request_ _D_getEmailTemplate_request_(){
    return this;
  }

  public getEmailTemplate_request_ _getEmailTemplate_request_(){
    try{
      specifyTemplateType = new StringAttribute(this, "specifyTemplateType", "getEmailTemplate_request.specifyTemplateType");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getEmailTemplate_request.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getEmailTemplate_request.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getEmailTemplate_request.v_vms_link_field_attr_");
      // prepareVRPCEmail later uses this reference to reach the table; a failed cast here is
      // wrapped like any other setup error.
      _v_vms_getEmailTemplate = (v_vms_getEmailTemplate_) getRequest();
      return this;
    }catch(Throwable throwable){
      throw new VScriptRuntimeException("_getEmailTemplate_request_", throwable);
    }
  }

  /**
   * заполнить Таблицу VRPC необходимыми для нас параметрами
   * @param templateType - тип шаблона письма
   */
  public void prepareVRPCEmail(String templateType) {
    // If the owner reference or the owner's getEmailTemplate_request field is still null because
    // setup has not finished, the NullPointerException is rethrown as VScriptRuntimeException
    // labelled prepareVRPCEmail.
    try{
      // Заполнить таблицу
      DataRow VRPCrow = _v_vms_getEmailTemplate.getEmailTemplate_request.getNewRow();
      /**
       * Определяем значения атрибутов
       */
      // тип шаблона письма
      _v_vms_getEmailTemplate.getEmailTemplate_request.specifyTemplateType.setStringValue(templateType, VRPCrow);
      // записываем изменения строки
      VRPCrow.applyUpdates();
    }catch(Throwable throwable){
      throw new VScriptRuntimeException("prepareVRPCEmail", throwable);
    }
  }
}
