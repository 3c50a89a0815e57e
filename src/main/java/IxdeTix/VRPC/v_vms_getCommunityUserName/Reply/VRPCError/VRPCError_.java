/*
 * Describes the error reply of the getCommunityUserName remote request as string attributes:
 * Message, StackTrace and three v_vms_ attributes. Setup takes two steps. The constructor only
 * hands the parent request and node name to VRPCOutputDataObject. _VRPCError_ must then be called
 * to create the attributes and link back to the parent, so every field stays null until that call.
 */
package IxdeTix.VRPC.v_vms_getCommunityUserName.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_getCommunityUserName.v_vms_getCommunityUserName_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {
	public StringAttribute Message;
	public StringAttribute StackTrace;
	public v_vms_getCommunityUserName_ _v_vms_getCommunityUserName;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public VRPCError_(VRPCRequest pParentRequest, String pVDSCName) {
		super(pParentRequest, pVDSCName);
	}
	public VRPCError_ _D_VRPCError_() {
		return this;
	}
	public VRPCError_ _VRPCError_() {
		try {
			//Create VDSC Data Node
			Message = new StringAttribute(this, "Message", "VRPCError.Message");
			StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");

			// The cast needs the parent request to be a v_vms_getCommunityUserName_; any other
			// type throws ClassCastException, which the catch below wraps.
			_v_vms_getCommunityUserName = (v_vms_getCommunityUserName_)getRequest();

			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_VRPCError_", e);
		}
	}

}
