/*
 * Describes the error reply of the survey-URL call, with one string attribute, v_vms_key_attr_,
 * and a back-reference to the owning v_vms_getSurveyURL_ request. Setup takes two steps: the
 * constructor passes request and name to the superclass, then _VRPCError_ creates the attribute
 * and performs the cast, wrapping any failure.
 */
package PrideTix.VRPC.v_vms_getSurveyURL.Reply.VRPCError;

import PrideTix.VRPC.v_vms_getSurveyURL.v_vms_getSurveyURL_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject{

  public StringAttribute v_vms_key_attr_;
  public v_vms_getSurveyURL_ _v_vms_getSurveyURL;

  public VRPCError_(VRPCRequest request, String name){
    super(request, name);
  }

  public VRPCError_ _D_VRPCError_(){
    return this;
  }

  public VRPCError_ _VRPCError_(){
    try{
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
      _v_vms_getSurveyURL = (v_vms_getSurveyURL_) getRequest();
      return this;
    }catch(Throwable throwable){
      throw new VScriptRuntimeException("_VRPCError_", throwable);
    }
  }
}
