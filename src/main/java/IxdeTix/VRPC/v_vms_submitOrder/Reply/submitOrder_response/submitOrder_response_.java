/*
 * Models the successful reply of the submitOrder call as a reply dataobject with five string
 * attributes, among them the order status, its details and an estimated delivery date, all held as
 * plain strings. It is built in two steps, the constructor and then _submitOrder_response_, and
 * the attribute fields stay null until the second step runs.
 */
package IxdeTix.VRPC.v_vms_submitOrder.Reply.submitOrder_response;

import IxdeTix.VRPC.v_vms_submitOrder.v_vms_submitOrder_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/** VRPC reply dataobject */
public class submitOrder_response_ extends VRPCOutputDataObject {

  /**
   * Typed link to the owning request, filled from getRequest() during _submitOrder_response_ and
   * null before it.
   */
  public v_vms_submitOrder_ _v_vms_submitOrder;

  // Fields
  public StringAttribute dpIdOut;

  public StringAttribute estimatedDeliveryDate;

  public StringAttribute submitOrderStatus;

  public StringAttribute submitOrderStatusDetails;

  public StringAttribute v_vms_key_attr_;

  public submitOrder_response_(VRPCRequest request, String id) {
    super(request, id);
  }

  public submitOrder_response_ _D_submitOrder_response_() {
    return this;
  }

  public submitOrder_response_ _submitOrder_response_() {
    try {
      dpIdOut = new StringAttribute(this, "dpIdOut", "submitOrder_response.dpIdOut");
      estimatedDeliveryDate = new StringAttribute(this, "estimatedDeliveryDate", "submitOrder_response.estimatedDeliveryDate");
      submitOrderStatus = new StringAttribute(this, "submitOrderStatus", "submitOrder_response.submitOrderStatus");
      submitOrderStatusDetails = new StringAttribute(this, "submitOrderStatusDetails", "submitOrder_response.submitOrderStatusDetails");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "submitOrder_response.v_vms_key_attr_");
      _v_vms_submitOrder = (v_vms_submitOrder_)getRequest();

      return this;
    }
    catch (Throwable eThrowable) {
      // Wraps every failure here, including a failed cast of the owning request, in a
      // VScriptRuntimeException named after this method.
      throw new VScriptRuntimeException("_submitOrder_response_", eThrowable);
    }
  }

}
