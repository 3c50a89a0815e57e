/*
 * Holds an error reply of the orders request as five string attributes: a message, a stack trace
 * and three key and link attributes. The constructor only passes the request and name up.
 * _VRPCError_ then creates the attributes under "VRPCError." names and stores getRequest() cast to
 * v_vms_getOrders_ in _v_vms_getOrders.
 */
package IxdeTix.VRPC.v_vms_getOrders.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_getOrders.v_vms_getOrders_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {
	public v_vms_getOrders_ _v_vms_getOrders;
	public StringAttribute Message;
	public StringAttribute StackTrace;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public VRPCError_(VRPCRequest request, String name) {
		super(request, name);

	}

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

			// If getRequest() is not a v_vms_getOrders_, the catch wraps the ClassCastException in
			// a VScriptRuntimeException named _VRPCError_.
			_v_vms_getOrders = (v_vms_getOrders_) getRequest();
			return this;
		} catch (java.lang.Throwable throwable) {
			throw new VScriptRuntimeException("_VRPCError_", throwable);
		}
	}


}
