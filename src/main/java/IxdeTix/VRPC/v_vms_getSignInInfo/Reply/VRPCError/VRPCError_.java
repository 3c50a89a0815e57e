/*
 * Describes the error reply of the getSignInInfo call as an output data object, with Message and
 * StackTrace strings plus the key and linking attributes. The owning v_vms_getSignInInfo_ creates
 * it under the name VRPCError and calls _VRPCError_() at once, which fills every field.
 */
package IxdeTix.VRPC.v_vms_getSignInInfo.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_getSignInInfo.v_vms_getSignInInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {

	public v_vms_getSignInInfo_ _v_vms_getSignInInfo;

	//Variables for Key Attributes
	public StringAttribute v_vms_key_attr_;

	//Variables for Linking Fields
	public StringAttribute v_vms_link_field_attr_;

	//Variables for Linking Attributes
	public StringAttribute v_vms_link_attr_;
	public StringAttribute Message;
	public StringAttribute StackTrace;

	public VRPCError_(VRPCRequest poRequest, String psName) {
		super(poRequest, psName);
	}

	/**
	 * Returns this without creating any attributes.
	 */
	public VRPCError_ _D_VRPCError_() {
		return this;
	}

	public VRPCError_ _VRPCError_() {

		try {
			// The qualified names use the VRPCError prefix, which matches the name the owner
			// passes in.
			this.Message = new StringAttribute(this, "Message", "VRPCError.Message");
			this.StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
			this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
			this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
			this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
			// Casting to v_vms_getSignInInfo_ works when the owner passed itself to the
			// constructor, as v_vms_getSignInInfo_ does.
			this._v_vms_getSignInInfo = (v_vms_getSignInInfo_) getRequest();

			return this;
		} catch (Throwable e) {
			// Failures during setup are rethrown as VScriptRuntimeException named after this
			// method, with unassigned fields left null.
			throw new VScriptRuntimeException("_VRPCError_", e);
		}
	}
}
