/*
 * Holds the error reply of the guest checkout call as string attributes. Setup takes two steps:
 * the constructor only registers the object with its request and name, and _VRPCError_ must then
 * be called to create the attributes and bind the owning request. Until that call, every attribute
 * field and _v_vms_guestUserCheckout are null.
 */
package IxdeTix.VRPC.v_vms_guestUserCheckout.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_guestUserCheckout.v_vms_guestUserCheckout_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

  public class VRPCError_ extends VRPCOutputDataObject {
	
	public StringAttribute Message;
	public StringAttribute StackTrace;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public v_vms_guestUserCheckout_ _v_vms_guestUserCheckout;

	
	/**
	 * Data Object Constructor
	 * @param request
	 * @param name
	 */
	public VRPCError_(VRPCRequest request, java.lang.String name) {
		super(request, name);
	}
	/**
	 * Data Object Declare
	 */
	public VRPCError_ _D_VRPCError_() { return this; }
	/**
	 * Data Object Construct
	 */
	public VRPCError_ _VRPCError_() {
		try {
			// Each attribute gets this object as owner, a short name equal to the field name, and
			// a qualified name prefixed with "VRPCError.".
			Message = new StringAttribute(this, "Message", "VRPCError.Message");
			StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
			// The cast requires the request given to the constructor to be a
			// v_vms_guestUserCheckout_; any other request type throws here.
			_v_vms_guestUserCheckout = (v_vms_guestUserCheckout_)getRequest();
			return this;
		} catch (java.lang.Throwable _e) {
			// Any failure, including a failed cast, is rethrown as VScriptRuntimeException tagged
			// with this method's name.
			throw new VScriptRuntimeException("_VRPCError_", _e);
		}
	}
}
