/*
 * Holds the error reply of the authenticated cart checkout call: a message, a stack trace and
 * three v_vms_ attributes, all strings. It can be used only after _VRPCError_() has created the
 * attributes and cast the owning request to v_vms_authenticatedCartCheckout_. The owning request
 * runs both steps when it initializes itself.
 */
package IxdeTix.VRPC.v_vms_authenticatedCartCheckout.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_authenticatedCartCheckout.v_vms_authenticatedCartCheckout_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {
	
	

	public VRPCError_(VRPCRequest owner, String name) {
		
		super(owner, name);

	}

	/**
	 * Returns this and creates nothing, so the fields stay null unless _VRPCError_() has run.
	 */
	public VRPCError_ _D_VRPCError_() {
		return this;
	}
	
	public com.telrebex.clientvdsc.application.datasource.StringAttribute Message;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute StackTrace;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_attr_;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_field_attr_;

		

	public v_vms_authenticatedCartCheckout_ _v_vms_authenticatedCartCheckout;
		
	public VRPCError_ _VRPCError_() { 
		
	try {
		
		// The "VRPCError." prefix of each qualified name matches the name "VRPCError" that the
		// owning request passes to the constructor.
		this.Message = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"Message","VRPCError.Message");

		
		this.StackTrace = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"StackTrace","VRPCError.StackTrace");

		
		this.v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"v_vms_key_attr_","VRPCError.v_vms_key_attr_");

		
		this.v_vms_link_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"v_vms_link_attr_","VRPCError.v_vms_link_attr_");

		
		this.v_vms_link_field_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"v_vms_link_field_attr_","VRPCError.v_vms_link_field_attr_");

		
		
		
		// A wrong owner type throws a ClassCastException here. The catch wraps it in a
		// VScriptRuntimeException tagged "_VRPCError_".
		this._v_vms_authenticatedCartCheckout = (v_vms_authenticatedCartCheckout_) this.getRequest();
		
		return this;
	}
	catch (Throwable t) {
					throw new VScriptRuntimeException("_VRPCError_", t);
				}
	}
	
}
