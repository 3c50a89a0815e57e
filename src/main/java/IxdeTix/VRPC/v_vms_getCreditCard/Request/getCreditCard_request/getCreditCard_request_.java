/*
 * Builds and fills the input data for a credit card request. After construction,
 * _getCreditCard_request_ creates the six string attributes under "getCreditCard_request." names
 * and stores getRequest() cast to v_vms_getCreditCard_. prepareVRPC then writes one new row
 * through that stored request: the given device id, and "true" for both the primary and the
 * secondary card flags. If prepareVRPC is called before the initializer, _v_vms_getCreditCard is
 * null, and the resulting NullPointerException is rethrown as VScriptRuntimeException.
 */
package IxdeTix.VRPC.v_vms_getCreditCard.Request.getCreditCard_request;

import IxdeTix.VRPC.v_vms_getCreditCard.v_vms_getCreditCard_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class getCreditCard_request_ extends VRPCInputDataObject {
	public v_vms_getCreditCard_ _v_vms_getCreditCard;
	public StringAttribute deviceId;
	public StringAttribute getPrimaryCardInfo;
	public StringAttribute getSecondaryCardInfo;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public getCreditCard_request_(VRPCRequest request, String name) {
		super(request, name);

	}

	public getCreditCard_request_ _D_getCreditCard_request_() {

		return this;
	}

	public getCreditCard_request_ _getCreditCard_request_() {

		try {
			deviceId = new StringAttribute(this, "deviceId", "getCreditCard_request.deviceId");
			getPrimaryCardInfo = new StringAttribute(this, "getPrimaryCardInfo", "getCreditCard_request.getPrimaryCardInfo");
			getSecondaryCardInfo = new StringAttribute(this, "getSecondaryCardInfo", "getCreditCard_request.getSecondaryCardInfo");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getCreditCard_request.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getCreditCard_request.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getCreditCard_request.v_vms_link_field_attr_");

			_v_vms_getCreditCard = (v_vms_getCreditCard_) getRequest();
			return this;
		} catch (java.lang.Throwable throwable) {
			throw new VScriptRuntimeException("_getCreditCard_request_", throwable);
		}
	}

	/**
	 * Reaches the attributes through _v_vms_getCreditCard.getCreditCard_request rather than
	 * through this, so it writes to whatever object that request holds in that field.
	 */
	public void prepareVRPC(String deviceId) {
	    try {
	         
	       DataRow drMain = _v_vms_getCreditCard.getCreditCard_request.getNewRow();
	       
	       _v_vms_getCreditCard.getCreditCard_request.deviceId.setStringValue(deviceId, drMain);
	       // Both flags are always the literal string "true" and no parameter controls them; only
	       // deviceId comes from the argument.
	       _v_vms_getCreditCard.getCreditCard_request.getPrimaryCardInfo.setStringValue("true", drMain);
	       _v_vms_getCreditCard.getCreditCard_request.getSecondaryCardInfo.setStringValue("true", drMain);
	      
	
	       // Called once, after all three values are set on drMain.
	       drMain.applyUpdates();
	       return;
	                   
	    } catch (Throwable throwable) {
	       throw new VScriptRuntimeException("prepareVRPC", throwable);
	    }
	 }
	
}
