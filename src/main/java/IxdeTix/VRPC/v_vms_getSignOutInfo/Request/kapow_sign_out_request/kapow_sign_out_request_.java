/*
 * Holds the input arguments of the sign-out call and fills them before sending. The init method
 * creates the UserName, deviceId and password attributes plus the link attributes, and keeps the
 * owning request. prepareVRPC, called from that request's sendVRPC, then adds one row in which
 * only the device id is set.
 */
package IxdeTix.VRPC.v_vms_getSignOutInfo.Request.kapow_sign_out_request;

import IxdeTix.VRPC.v_vms_getSignOutInfo.v_vms_getSignOutInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class kapow_sign_out_request_ extends VRPCInputDataObject {
	public StringAttribute v_vms_key_attr_ = null;
	public StringAttribute v_vms_link_field_attr_ = null;
	public StringAttribute v_vms_link_attr_ = null;
	public v_vms_getSignOutInfo_ _v_vms_getSignOutInfo = null;
	public StringAttribute UserName = null;
	public StringAttribute deviceId = null;
	public StringAttribute password = null;

	public kapow_sign_out_request_(VRPCRequest pRequest, String pDataSourceName) {
		super(pRequest, pDataSourceName);
	}

	/**
	 * Returns this unchanged and does no setup.
	 */
	public kapow_sign_out_request_ _D_kapow_sign_out_request_() {
		return this;
	}

	/**
	 * Must run before prepareVRPC, which reads the _v_vms_getSignOutInfo field set here. It
	 * returns this for chaining and wraps any failure in a VScriptRuntimeException.
	 */
	public kapow_sign_out_request_ _kapow_sign_out_request_() { // initialization function
		try {
			UserName = new StringAttribute(this, "UserName", "kapow_sign_out_request.UserName");
			deviceId = new StringAttribute(this, "deviceId", "kapow_sign_out_request.deviceId");
			password = new StringAttribute(this, "password", "kapow_sign_out_request.password");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_",
					"kapow_sign_out_request.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_",
					"kapow_sign_out_request.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_",
					"kapow_sign_out_request.v_vms_link_field_attr_");
			// The cast requires this object to have been built for a v_vms_getSignOutInfo_
			// request.
			_v_vms_getSignOutInfo = (v_vms_getSignOutInfo_) getRequest();
			return this;
		} catch (Throwable __ex) {
			throw new VScriptRuntimeException("_kapow_sign_out_request_", __ex);
		}
	}

	/**
	 * Reaches the attributes through the request's kapow_sign_out_request field, creates a new
	 * row, stores the device id and applies the row. UserName and password are not written to the
	 * row.
	 */
	public void prepareVRPC(String deviceId) {
		try {
			DataRow lRow = _v_vms_getSignOutInfo.kapow_sign_out_request.getNewRow();
			_v_vms_getSignOutInfo.kapow_sign_out_request.deviceId.setStringValue(deviceId, lRow);
			lRow.applyUpdates();
		} catch (Throwable __ex) {
			throw new VScriptRuntimeException("prepareVRPC", __ex);
		}
	}
}
