/*
 * Declares the error reply of the sign-out call: a Message and a StackTrace string attribute
 * beside the three v_vms link attributes. The init method _VRPCError_ builds those attributes and
 * keeps the owning request, cast from getRequest(). It must run once after the constructor, before
 * any field is used.
 */
package IxdeTix.VRPC.v_vms_getSignOutInfo.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_getSignOutInfo.v_vms_getSignOutInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {
  public StringAttribute                v_vms_key_attr_            = null;
  public StringAttribute                v_vms_link_field_attr_     = null;
  public StringAttribute                v_vms_link_attr_           = null;
  public v_vms_getSignOutInfo_          _v_vms_getSignOutInfo      = null;
  public StringAttribute                Message                    = null;
  public StringAttribute                StackTrace                 = null;
  public VRPCError_(VRPCRequest pRequest,String pDataSourceName) {
    super(pRequest,pDataSourceName);
  }
  /**
   * Returns this unchanged and does no setup.
   */
  public VRPCError_ _D_VRPCError_() {
    return this;
  }
  
  /**
   * Returns this so the owning request can chain it after new. Any failure, including a failed
   * cast, is rethrown as a VScriptRuntimeException named "_VRPCError_".
   */
  public VRPCError_ _VRPCError_() { // initialization function
    try {
      Message = new StringAttribute(this,"Message",
        "VRPCError.Message");
      // Qualified names use the data source name as their prefix, here "VRPCError.StackTrace".
      StackTrace = new StringAttribute(this,"StackTrace",
        "VRPCError.StackTrace");
      v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_",
          "VRPCError.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this,"v_vms_link_attr_",
          "VRPCError.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this,"v_vms_link_field_attr_",
          "VRPCError.v_vms_link_field_attr_");
      _v_vms_getSignOutInfo = (v_vms_getSignOutInfo_)getRequest();
      return this;
    } catch (Throwable __ex) {
      throw new VScriptRuntimeException("_VRPCError_",__ex);
    }
  }
}
