/*
 * Declares the error reply of the getSystemAdvisorEvalInfo call. It holds a Message string and a
 * key attribute, and neither exists until _VRPCError_ is called after the constructor.
 */
package BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo.Reply.VRPCError;

import BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo.v_vms_getSystemAdvisorEvalInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {


  public StringAttribute Message;
  public StringAttribute v_vms_key_attr_;
  public v_vms_getSystemAdvisorEvalInfo_ _v_vms_getSystemAdvisorEvalInfo;
  public VRPCError_(VRPCRequest request, String name) {
    super(request,name);
  }
  public VRPCError_ _D_VRPCError_() {
    return this;
  }
  /**
   * Creates both attributes, then casts getRequest() to the owning request. A type mismatch or any
   * other failure is rethrown as a VScriptRuntimeException named _VRPCError_.
   */
  public VRPCError_ _VRPCError_() {
    try {

      //NONVISUAL INSTANCE - INSTANTIATIONS
      Message = new StringAttribute(this,"Message","VRPCError.Message");

      v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_","VRPCError.v_vms_key_attr_");

      //PARENT INSTANCE
      _v_vms_getSystemAdvisorEvalInfo = (v_vms_getSystemAdvisorEvalInfo_)getRequest();

      return this;

    }
    catch(Throwable e) {
      throw new VScriptRuntimeException("_VRPCError_",e);
    }
  }
}
