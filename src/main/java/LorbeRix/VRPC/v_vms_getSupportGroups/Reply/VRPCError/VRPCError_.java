/*
 * Output data object of v_vms_getSupportGroups that carries an error's Message and StackTrace plus
 * the v_vms key and link attributes. The attributes exist only after _VRPCError_ runs. That method
 * also casts the owning request to v_vms_getSupportGroups_ and returns this, so the parent can
 * chain it after the constructor.
 */
package LorbeRix.VRPC.v_vms_getSupportGroups.Reply.VRPCError;

import LorbeRix.VRPC.v_vms_getSupportGroups.v_vms_getSupportGroups_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {
  // Parent object
  public v_vms_getSupportGroups_ _v_vms_getSupportGroups;
  
  // Attributes
  public StringAttribute Message;
  public StringAttribute StackTrace;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
  
  public VRPCError_(VRPCRequest request, String name) {
    super(request, name);
  }
  
  /**
   * Returns this untouched; no attributes are created.
   */
  public VRPCError_ _D_VRPCError_() {
    return this;
  }
  
  // Object instantiation code
  public VRPCError_ _VRPCError_() {
    try {
      // Qualified names take the "VRPCError." prefix.
      Message = new StringAttribute(this, "Message", "VRPCError.Message");
      StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
      // The cast fails if this object was created under a different request type, and that failure
      // is wrapped below.
      _v_vms_getSupportGroups = (v_vms_getSupportGroups_)this.getRequest();
      
      return this;
    } catch (Throwable e) {
      // Rethrown as VScriptRuntimeException tagged with this method's name; attributes assigned
      // before the failure keep their values.
      throw new VScriptRuntimeException("_VRPCError_", e);
    }
  }
}
