/*
 * Describes the success reply of the email-template call: body, subject and recipient list, plus
 * the three v_vms_* attributes, all strings, and a back-reference to the owning request. Setup
 * takes two steps: the constructor passes request and name to the superclass, then
 * _getEmailTemplate_response_ creates the attributes and casts getRequest() to
 * v_vms_getEmailTemplate_.
 */
package PrideTix.VRPC.v_vms_getEmailTemplate.Reply.getEmailTemplate_response;

import PrideTix.VRPC.v_vms_getEmailTemplate.v_vms_getEmailTemplate_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getEmailTemplate_response_ extends VRPCOutputDataObject{

  public StringAttribute v_vms_key_attr_;
  public StringAttribute emailBody;
  public StringAttribute emailToList;
  public StringAttribute emailSubject;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
  public v_vms_getEmailTemplate_ _v_vms_getEmailTemplate;

  public getEmailTemplate_response_(VRPCRequest request, String name){
    super(request, name);
  }

  /**
   * Returns the object unchanged and does no setup, so the attributes stay null unless
   * _getEmailTemplate_response_ is also called.
   */
  public getEmailTemplate_response_ _D_getEmailTemplate_response_(){
    return this;
  }

  public getEmailTemplate_response_ _getEmailTemplate_response_(){
    try{
      // Qualified names use the prefix getEmailTemplate_response, so emailBody is registered as
      // getEmailTemplate_response.emailBody.
      emailBody = new StringAttribute(this, "emailBody", "getEmailTemplate_response.emailBody");
      emailSubject = new StringAttribute(this, "emailSubject", "getEmailTemplate_response.emailSubject");
      emailToList = new StringAttribute(this, "emailToList", "getEmailTemplate_response.emailToList");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getEmailTemplate_response.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getEmailTemplate_response.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getEmailTemplate_response.v_vms_link_field_attr_");
      // If getRequest() returns anything other than a v_vms_getEmailTemplate_, the cast throws and
      // the catch wraps the ClassCastException.
      _v_vms_getEmailTemplate = (v_vms_getEmailTemplate_) getRequest();
      return this;
    }catch(Throwable throwable){
      throw new VScriptRuntimeException("_getEmailTemplate_response_", throwable);
    }
  }
}
