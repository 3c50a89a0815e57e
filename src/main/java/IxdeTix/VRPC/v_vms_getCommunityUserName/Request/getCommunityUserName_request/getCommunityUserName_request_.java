/*
 * Builds the input side of the getCommunityUserName remote request: a deviceId string attribute,
 * three v_vms_ attributes, a link to the parent request and that request's log.
 * _getCommunityUserName_request_ must run after the constructor and before prepareVRPC, since
 * prepareVRPC uses the logApp and parent link it sets. prepareVRPC then adds one new data row
 * holding the given device ID.
 */
package IxdeTix.VRPC.v_vms_getCommunityUserName.Request.getCommunityUserName_request;

import IxdeTix.VRPC.v_vms_getCommunityUserName.v_vms_getCommunityUserName_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class getCommunityUserName_request_ extends VRPCInputDataObject {
	public StringAttribute deviceId;
	public v_vms_getCommunityUserName_ _v_vms_getCommunityUserName;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	public ProjectLog logApp;

	public getCommunityUserName_request_(VRPCRequest pParentRequest, String pVDSCName) {
		super(pParentRequest, pVDSCName);
	}
	public getCommunityUserName_request_ _D_getCommunityUserName_request_() {
		return this;
	}
	public getCommunityUserName_request_ _getCommunityUserName_request_() {
		try {
			//Create VDSC Data Node
			deviceId = new StringAttribute(this, "deviceId", "getCommunityUserName_request.deviceId");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getCommunityUserName_request.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getCommunityUserName_request.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getCommunityUserName_request.v_vms_link_field_attr_");

			_v_vms_getCommunityUserName = (v_vms_getCommunityUserName_)getRequest();

			logApp = _v_vms_getCommunityUserName.getLog();
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_getCommunityUserName_request_", e);
		}
	}


	public void prepareVRPC(String deviceId) {
		try {

			// Logs at level 70 through the parent's log; if the init method was skipped, logApp is
			// null and the failure surfaces as VScriptRuntimeException.
			logApp.log(70,"Device ID : " +deviceId);


			DataRow LRow = _v_vms_getCommunityUserName.getCommunityUserName_request.getNewRow();

			// The parameter deviceId hides the field of the same name, so the attribute is reached
			// through the parent request's getCommunityUserName_request, and the value is written
			// into the new row LRow.
			_v_vms_getCommunityUserName.getCommunityUserName_request.deviceId.setStringValue(deviceId,LRow);


			LRow.applyUpdates();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("prepareVRPC", e);
		}
	}
}
