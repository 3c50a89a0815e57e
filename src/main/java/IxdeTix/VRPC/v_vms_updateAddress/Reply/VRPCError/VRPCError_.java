/*
 * Models the error reply of the updateAddress call: Message, StackTrace and v_vms_key_attr_ as in
 * the submitOrder error reply, plus two more string attributes, v_vms_link_attr_ and
 * v_vms_link_field_attr_. The constructor binds it to its request by id, and _VRPCError_ then
 * creates the attributes.
 */
package IxdeTix.VRPC.v_vms_updateAddress.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_updateAddress.v_vms_updateAddress_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/** VRPC reply dataobject */
public class VRPCError_ extends VRPCOutputDataObject {

  public v_vms_updateAddress_ _v_vms_updateAddress;

  // Fields
  public StringAttribute Message;

  public StringAttribute StackTrace;

  public StringAttribute v_vms_key_attr_;

  public StringAttribute v_vms_link_attr_;

  public StringAttribute v_vms_link_field_attr_;

  public VRPCError_(VRPCRequest request, String id) {
    super(request, id);
  }

  public VRPCError_ _D_VRPCError_() {
    return this;
  }

  public VRPCError_ _VRPCError_() {
    try {
      Message = new StringAttribute(this, "Message", "VRPCError.Message");
      StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
      // Gives code holding this reply typed access to the updateAddress call; a request of another
      // type makes the cast fail, and the catch below rethrows it.
      _v_vms_updateAddress = (v_vms_updateAddress_)getRequest();

      return this;
    }
    catch (Throwable eThrowable) {
      throw new VScriptRuntimeException("_VRPCError_", eThrowable);
    }
  }

}
