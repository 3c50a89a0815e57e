/*
 * Models the input side of the submitOrder call, which carries deviceId and v_vms_key_attr_. After
 * the constructor, _submitOrder_request_ must run to create the attributes, bind the owning
 * request and take its log. prepareVRPC then writes a deviceId into a fresh row before the owner
 * sends the call.
 */
package IxdeTix.VRPC.v_vms_submitOrder.Request.submitOrder_request;

import IxdeTix.VRPC.v_vms_submitOrder.v_vms_submitOrder_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/** VRPC request dataobject */
public class submitOrder_request_ extends VRPCInputDataObject {

  public v_vms_submitOrder_ _v_vms_submitOrder;
  /**
   * Log taken from the owning request in _submitOrder_request_; prepareVRPC uses it first, so
   * calling prepareVRPC before that method fails with a wrapped NullPointerException.
   */
  public ProjectLog logApp;

  // Fields
  public StringAttribute deviceId;

  public StringAttribute v_vms_key_attr_;

  public submitOrder_request_(VRPCRequest request, String id) {
    super(request, id);
  }

  public submitOrder_request_ _D_submitOrder_request_() {
    return this;
  }

  public submitOrder_request_ _submitOrder_request_() {
    try {
      deviceId = new StringAttribute(this, "deviceId", "submitOrder_request.deviceId");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "submitOrder_request.v_vms_key_attr_");

      _v_vms_submitOrder = (v_vms_submitOrder_)getRequest();
      logApp = _v_vms_submitOrder.getLog();

      return this;
    }
    catch (Throwable eThrowable) {
      throw new VScriptRuntimeException("_submitOrder_request_", eThrowable);
    }
  }

  public void prepareVRPC(String deviceId) {
    try {
      logApp.log(70, "prepareVRPC " + deviceId);
      // The row comes from the owner's submitOrder_request field, not from this, so the owner must
      // already have stored this object there, as v_vms_submitOrder_ does with the value returned
      // by _submitOrder_request_.
      DataRow row = _v_vms_submitOrder.submitOrder_request.getNewRow();
      _v_vms_submitOrder.submitOrder_request.deviceId.setStringValue(deviceId, row);
      row.applyUpdates();
    }
    catch (Throwable eThrowable) {
      throw new VScriptRuntimeException("prepareVRPC", eThrowable);
    }
  }

}
