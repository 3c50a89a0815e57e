/*
 * Builds the input side of the getOrders call: an input data object with a device id attribute and
 * the key and linking attributes. prepareVRPC writes one new data row holding the device id. It
 * depends on _getOrders_request_() having run first, since that method sets both the attributes
 * and the link to the owning request.
 */
package IxdeTix.VRPC.v_vms_getOrders.Request.getOrders_request;

import IxdeTix.VRPC.v_vms_getOrders.v_vms_getOrders_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class getOrders_request_ extends VRPCInputDataObject {

	public v_vms_getOrders_ _v_vms_getOrders;

	//Variables for Key Attributes
	public StringAttribute v_vms_key_attr_;

	//Variables for Linking Fields
	public StringAttribute v_vms_link_field_attr_;

	//Variables for Linking Attributes
	public StringAttribute v_vms_link_attr_;
	public StringAttribute deviceId;

	public getOrders_request_(VRPCRequest poRequest, String psName) {
		super(poRequest, psName);
	}

	public getOrders_request_ _D_getOrders_request_() {
		return this;
	}

	/**
	 * Must run before prepareVRPC; otherwise _v_vms_getOrders is null and prepareVRPC fails.
	 */
	public getOrders_request_ _getOrders_request_() {

		try {
			this.deviceId = new StringAttribute(this, "deviceId", "getOrders_request.deviceId");
			this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getOrders_request.v_vms_key_attr_");
			this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getOrders_request.v_vms_link_attr_");
			this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getOrders_request.v_vms_link_field_attr_");
			// Saves the owning request so prepareVRPC can reach the request data object through
			// it.
			this._v_vms_getOrders = (v_vms_getOrders_) getRequest();

			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_getOrders_request_", e);
		}
	}

	/**
	 * Adds one row per call, so calling it twice without clearing leaves two rows. A null deviceId
	 * is passed on to setStringValue as given.
	 */
	public void prepareVRPC(
		String deviceId) {

		try {
			DataRow dr;
			// The row is taken from the owning request's getOrders_request field, not from this,
			// so that field must already be set on the request.
			dr = _v_vms_getOrders.getOrders_request.getNewRow();

			_v_vms_getOrders.getOrders_request.deviceId.setStringValue(deviceId, dr);
			// The value is written into the row first and then committed by applyUpdates, which is
			// why the commit comes last.
			dr.applyUpdates();
			return;
		} catch (Throwable e) {
			// A missing request link shows up here as a NullPointerException wrapped in a
			// VScriptRuntimeException named prepareVRPC.
			throw new VScriptRuntimeException("prepareVRPC", e);
		}
	}
}
