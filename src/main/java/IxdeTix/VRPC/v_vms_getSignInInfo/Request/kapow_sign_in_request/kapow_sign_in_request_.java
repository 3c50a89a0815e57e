/*
 * Builds the input data object that carries a sign-in call's user name, password and device id.
 * The init method _kapow_sign_in_request_ creates the string attributes and takes the owning
 * request and its log from getRequest(). prepareVRPC then writes one new row of call arguments.
 * The init method must run first, because prepareVRPC uses the request and log fields that it
 * sets.
 */
package IxdeTix.VRPC.v_vms_getSignInInfo.Request.kapow_sign_in_request;

import IxdeTix.VRPC.v_vms_getSignInInfo.v_vms_getSignInInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class kapow_sign_in_request_ extends VRPCInputDataObject {
  public StringAttribute                v_vms_key_attr_            = null;
  public StringAttribute                v_vms_link_field_attr_     = null;
  public StringAttribute                v_vms_link_attr_           = null;
  public v_vms_getSignInInfo_           _v_vms_getSignInInfo       = null;
  public ProjectLog                     logApp                     = null;
  public StringAttribute                deviceId                   = null;
  public StringAttribute                password                   = null;

  public StringAttribute                userName                   = null;

  public kapow_sign_in_request_(VRPCRequest pRequest,String pDataSourceName) {
    super(pRequest,pDataSourceName);
  }
  
  /**
   * Returns this unchanged and does no setup.
   */
  public kapow_sign_in_request_ _D_kapow_sign_in_request_() {
    return this;
  }
  
  /**
   * Call this once after the constructor. It returns this so that creation and setup can be
   * chained, and any failure is rethrown as a VScriptRuntimeException tagged with this method's
   * name.
   */
  public kapow_sign_in_request_ _kapow_sign_in_request_() { // initialization function
    try {
      // Each attribute gets its field name and a name prefixed by the data source, for example
      // "kapow_sign_in_request.deviceId".
      deviceId = new StringAttribute(this,"deviceId",
        "kapow_sign_in_request.deviceId");
      password = new StringAttribute(this,"password",
        "kapow_sign_in_request.password");
      userName = new StringAttribute(this,"userName",
        "kapow_sign_in_request.userName");
      v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_",
          "kapow_sign_in_request.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this,"v_vms_link_attr_",
          "kapow_sign_in_request.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this,"v_vms_link_field_attr_",
          "kapow_sign_in_request.v_vms_link_field_attr_");
      // The cast fails unless this object was built for a v_vms_getSignInInfo_ request, and the
      // log is taken from that request.
      _v_vms_getSignInInfo = (v_vms_getSignInInfo_)getRequest();
      logApp = _v_vms_getSignInInfo.getLog();
      return this;
    } catch (Throwable __ex) {
      throw new VScriptRuntimeException("_kapow_sign_in_request_",__ex);
    }
  }
  /**
   * Writes the three arguments into a fresh row and then applies that row. The row is reached
   * through the request's kapow_sign_in_request field rather than this object's own attributes. If
   * setup was skipped, the null request or log surfaces as a VScriptRuntimeException.
   */
  public void prepareVRPC(String userName,String password, String deviceId){
    try {
      // Only the user name is logged, at level 70.
      logApp.log(70,"prepareVRPC "+userName);
      DataRow lRow = _v_vms_getSignInInfo.kapow_sign_in_request.getNewRow();
      _v_vms_getSignInInfo.kapow_sign_in_request.userName.setStringValue(userName,lRow);
      _v_vms_getSignInInfo.kapow_sign_in_request.password.setStringValue(password,lRow);
      _v_vms_getSignInInfo.kapow_sign_in_request.deviceId.setStringValue(deviceId,lRow);
      // The row is applied only after all three values are set on it.
      lRow.applyUpdates();
    } catch (Throwable __ex) {
      throw new VScriptRuntimeException("prepareVRPC",__ex);
    }
  }
}
