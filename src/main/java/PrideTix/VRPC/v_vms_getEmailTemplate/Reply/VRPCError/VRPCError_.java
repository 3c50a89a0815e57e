/*
 * Describes the error reply of the email-template call as a data object with five string
 * attributes, and links it back to the request that owns it. Setup takes two steps: the
 * constructor only passes request and name to the superclass, and _VRPCError_ must then run to
 * create the attributes and cache the owning request.
 */
package PrideTix.VRPC.v_vms_getEmailTemplate.Reply.VRPCError;

import PrideTix.VRPC.v_vms_getEmailTemplate.v_vms_getEmailTemplate_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject{

  public StringAttribute v_vms_key_attr_;
  public v_vms_getEmailTemplate_ _v_vms_getEmailTemplate;
  public StringAttribute v_vms_link_field_attr_;
  public StringAttribute Message;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute StackTrace;

  public VRPCError_(VRPCRequest request, String name){
    super(request, name);
  }

  public VRPCError_ _D_VRPCError_(){
    return this;
  }

  public VRPCError_ _VRPCError_(){
    try{
      // Each attribute gets its plain name plus a name qualified with this object's name, so
      // Message is registered as VRPCError.Message.
      Message = new StringAttribute(this, "Message", "VRPCError.Message");
      StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
      _v_vms_getEmailTemplate = (v_vms_getEmailTemplate_) getRequest();
      return this;
    }catch(Throwable throwable){
      throw new VScriptRuntimeException("_VRPCError_", throwable);
    }
  }
}
