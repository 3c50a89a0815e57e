/*
 * Describes the success reply of the getCommunityUserName remote request: the user name, a status
 * and status details, plus three v_vms_ attributes. Each is a StringAttribute node named after its
 * field and qualified with the reply name. The constructor only passes the parent request and node
 * name to VRPCOutputDataObject. _getCommunityUserName_response_ must be called next to create the
 * attributes and set the parent link, and until then all fields are null.
 */
package IxdeTix.VRPC.v_vms_getCommunityUserName.Reply.getCommunityUserName_response;

import IxdeTix.VRPC.v_vms_getCommunityUserName.v_vms_getCommunityUserName_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getCommunityUserName_response_ extends VRPCOutputDataObject {
	public StringAttribute communityUserName;
	public StringAttribute getCommunityUserNameStatus;
	public StringAttribute getCommunityUserNameStatusDetails;
	public v_vms_getCommunityUserName_ _v_vms_getCommunityUserName;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public getCommunityUserName_response_(VRPCRequest pParentRequest, String pVDSCName) {
		super(pParentRequest, pVDSCName);
	}
	public getCommunityUserName_response_ _D_getCommunityUserName_response_() {
		return this;
	}
	/**
	 * Returns this so the call can be chained straight after new.
	 */
	public getCommunityUserName_response_ _getCommunityUserName_response_() {
		try {
			//Create VDSC Data Node
			communityUserName = new StringAttribute(this, "communityUserName", "getCommunityUserName_response.communityUserName");
			getCommunityUserNameStatus = new StringAttribute(this, "getCommunityUserNameStatus", "getCommunityUserName_response.getCommunityUserNameStatus");
			getCommunityUserNameStatusDetails = new StringAttribute(this, "getCommunityUserNameStatusDetails", "getCommunityUserName_response.getCommunityUserNameStatusDetails");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getCommunityUserName_response.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getCommunityUserName_response.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getCommunityUserName_response.v_vms_link_field_attr_");

			_v_vms_getCommunityUserName = (v_vms_getCommunityUserName_)getRequest();

			return this;
		} catch (Throwable e) {
			// Any failure, including a failed cast above, is rethrown as VScriptRuntimeException
			// tagged with this method's name.
			throw new VScriptRuntimeException("_getCommunityUserName_response_", e);
		}
	}

}
