package IxdeTix.VRPC.v_vms_updateQuantityForCart;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_updateQuantityForCart.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_updateQuantityForCart.Reply.updateQuantityForCart_response.updateQuantityForCart_response_;
import IxdeTix.VRPC.v_vms_updateQuantityForCart.Request.updateQuantityForCart_request.updateQuantityForCart_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Request for the updateQuantityForCart call. It owns the request, response and error data
 * objects.
 */
public class v_vms_updateQuantityForCart_ extends VRPCRequest {
  // Data object definitions
  public updateQuantityForCart_request_ updateQuantityForCart_request;
  public updateQuantityForCart_response_ updateQuantityForCart_response;
  public VRPCError_ VRPCError;

  // Parent references
  public VRPC_ _VRPC;

  // Script references
  public v_vms_updateQuantityForCart_ _this;

  /**
   * Class constructor.
   * @param owner The object that owns this data object
   * @param key The JAVA key to be used for this object
   */
  public v_vms_updateQuantityForCart_(VRPCProject owner, String key)
  {
    super(owner, key);
  }

  // Steering function to get this data object
  public v_vms_updateQuantityForCart_ _D_v_vms_updateQuantityForCart_()
  {
    return this;
  }

  /**
   * Object creation function. This is where the main initialization of the JAVA object takes place.
   */
  public v_vms_updateQuantityForCart_ _v_vms_updateQuantityForCart_()
  {
    try
    {
      // Set the parent reference
      _VRPC = (VRPC_)getProject();

      // Create the data objects
      updateQuantityForCart_request = new updateQuantityForCart_request_(this, "updateQuantityForCart_request")._updateQuantityForCart_request_();
      updateQuantityForCart_response = new updateQuantityForCart_response_(this, "updateQuantityForCart_response")._updateQuantityForCart_response_();
      VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();

      return this;
    }
    catch (Throwable e)
    {
      throw new VScriptRuntimeException("_v_vms_updateQuantityForCart_", e);
    }
  }
/**
 * Needs _v_vms_updateQuantityForCart_() to have run first. Otherwise updateQuantityForCart_request
 * is null and the call fails with a wrapped NullPointerException.
 */
public void sendVRPC(String strid,String strquantity,String strdeviceId)
{
try
{
  reset();
  // Runs between reset and send, so the row it adds is part of what send transmits. The arguments
  // are passed through in the order id, quantity, deviceId.
  updateQuantityForCart_request.prepareVRPC(strid,strquantity,strdeviceId);
  send();
  return;
}
catch (Throwable e)
{
  // Failures from reset, preparation or send all surface as one VScriptRuntimeException tagged
  // "sendVRPC".
  throw new VScriptRuntimeException("sendVRPC", e);
}
}

}
