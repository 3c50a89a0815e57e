/*
 * Describes the error reply of the getCreditCard remote request as string attributes: Message,
 * StackTrace and three v_vms_ attributes. It is built in two steps: the constructor passes the
 * parent request and node name to VRPCOutputDataObject, and _VRPCError_ then creates the
 * attributes and links back to the parent. v_vms_getCreditCard_ makes both calls in one chained
 * expression when it sets up its replies.
 */
package IxdeTix.VRPC.v_vms_getCreditCard.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_getCreditCard.v_vms_getCreditCard_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {
	public StringAttribute Message;
	public StringAttribute StackTrace;
	public v_vms_getCreditCard_ _v_vms_getCreditCard;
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

			// Fails with ClassCastException, wrapped below, if the parent request is not a
			// v_vms_getCreditCard_.
			_v_vms_getCreditCard = (v_vms_getCreditCard_)getRequest();

			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_VRPCError_", e);
		}
	}

}
