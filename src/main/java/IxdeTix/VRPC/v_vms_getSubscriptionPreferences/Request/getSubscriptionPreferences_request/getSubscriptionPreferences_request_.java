/*
 * Holds the input of the subscription-preferences call, whose only business field is deviceId
 * beside the key and link attributes. The owning request builds it and runs
 * _getSubscriptionPreferences_request_. After that, prepareVRPC writes a device id into a new data
 * row and commits it, ready for the owning request to send.
 */
package IxdeTix.VRPC.v_vms_getSubscriptionPreferences.Request.getSubscriptionPreferences_request;

import IxdeTix.VRPC.v_vms_getSubscriptionPreferences.v_vms_getSubscriptionPreferences_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class getSubscriptionPreferences_request_ extends VRPCInputDataObject {

	public StringAttribute v_vms_link_field_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute deviceId;
	public StringAttribute v_vms_key_attr_;

	public v_vms_getSubscriptionPreferences_ _v_vms_getSubscriptionPreferences;

	public getSubscriptionPreferences_request_(VRPCRequest requestParent, String attributeName) {
		super(requestParent, attributeName);
	}

	public getSubscriptionPreferences_request_ _D_getSubscriptionPreferences_request_() {
		return this;
	}

	public getSubscriptionPreferences_request_ _getSubscriptionPreferences_request_() {
		try {
			deviceId = new StringAttribute(this, "deviceId", "getSubscriptionPreferences_request.deviceId");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getSubscriptionPreferences_request.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getSubscriptionPreferences_request.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getSubscriptionPreferences_request.v_vms_link_field_attr_");
			// The cached parent is what prepareVRPC later goes through, so this line must run
			// before prepareVRPC or that call fails on a null reference.
			_v_vms_getSubscriptionPreferences = (v_vms_getSubscriptionPreferences_) this.getRequest();
			return this;
		} catch (Throwable _ex_) {
			throw new VScriptRuntimeException("_getSubscriptionPreferences_request_", _ex_);
		}
	}


	/**
	 * Reaches this object through the parent's getSubscriptionPreferences_request field rather
	 * than through this. Once the parent's setup is done, both refer to the same object.
	 */
	public void prepareVRPC(String deviceId) {
		try {
			DataRow row = _v_vms_getSubscriptionPreferences.getSubscriptionPreferences_request.getNewRow();
			// The value goes into the newly created row, and applyUpdates then commits that row. A
			// null deviceId is passed through to the attribute unchanged.
			_v_vms_getSubscriptionPreferences.getSubscriptionPreferences_request.deviceId.setStringValue(deviceId, row);
			row.applyUpdates();
		} catch (Throwable _ex_) {
			throw new VScriptRuntimeException("prepareVRPC", _ex_);
		}
	}

}
