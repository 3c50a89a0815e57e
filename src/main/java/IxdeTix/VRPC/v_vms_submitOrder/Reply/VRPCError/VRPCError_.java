/*
 * Models the error reply of the submitOrder call as a reply dataobject holding Message, StackTrace
 * and v_vms_key_attr_ string attributes. It is built in two steps: the constructor ties it to its
 * owning request by id, then _VRPCError_ creates the attributes and keeps a typed link to that
 * request.
 */
package IxdeTix.VRPC.v_vms_submitOrder.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_submitOrder.v_vms_submitOrder_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/** VRPC reply dataobject */
public class VRPCError_ extends VRPCOutputDataObject {

  public v_vms_submitOrder_ _v_vms_submitOrder;

  // Fields
  public StringAttribute Message;

  public StringAttribute StackTrace;

  public StringAttribute v_vms_key_attr_;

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
      // Throws ClassCastException, wrapped by the catch below, if the owning request is not a
      // v_vms_submitOrder_.
      _v_vms_submitOrder = (v_vms_submitOrder_)getRequest();

      return this;
    }
    catch (Throwable eThrowable) {
      throw new VScriptRuntimeException("_VRPCError_", eThrowable);
    }
  }

}
