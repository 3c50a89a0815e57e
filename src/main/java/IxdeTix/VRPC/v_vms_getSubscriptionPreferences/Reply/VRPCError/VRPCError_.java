/*
 * Describes the error part of the reply for the subscription-preferences call as a set of named
 * string attributes, among them a message and a stack trace. Setup takes two steps: the
 * constructor only registers the object under its parent request, and _VRPCError_ must then run to
 * create the attributes and cache the typed parent, so until then every attribute field is null.
 */
package IxdeTix.VRPC.v_vms_getSubscriptionPreferences.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_getSubscriptionPreferences.v_vms_getSubscriptionPreferences_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {

	public StringAttribute StackTrace;
	public StringAttribute Message;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public v_vms_getSubscriptionPreferences_ _v_vms_getSubscriptionPreferences;

	public VRPCError_(VRPCRequest requestParent, String attributeName) {
		super(requestParent, attributeName);
	}

	/**
	 * Returns this without creating any attributes, so the fields of an object reached only this
	 * way stay null.
	 */
	public VRPCError_ _D_VRPCError_() {
		return this;
	}

	public VRPCError_ _VRPCError_() {
		try {
			Message = new StringAttribute(this, "Message", "VRPCError.Message");
			StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
			// The cast works only if the parent request given to the constructor is a
			// v_vms_getSubscriptionPreferences_; any other parent fails here and is wrapped below.
			_v_vms_getSubscriptionPreferences = (v_vms_getSubscriptionPreferences_) this.getRequest();
			return this;
		} catch (Throwable _ex_) {
			throw new VScriptRuntimeException("_VRPCError_", _ex_);
		}
	}

}
