/*
 * Holds the reply data of the add-to-cart call as five string attributes tied to the owning
 * v_vms_addToCart_ request. Setup takes two steps: the constructor only records owner and name,
 * then _addToCart_response_() creates the attributes and looks up the owning request. Until that
 * second step every field is null. The init method returns this, so construction and
 * initialization can be chained in one expression.
 */
package IxdeTix.VRPC.v_vms_addToCart.Reply.addToCart_response;

import IxdeTix.VRPC.v_vms_addToCart.v_vms_addToCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class addToCart_response_ extends VRPCOutputDataObject {
	
	

	public addToCart_response_(VRPCRequest owner, String name) {
		
		super(owner, name);

	}

	/**
	 * Returns this unchanged and creates nothing, so the fields stay null unless
	 * _addToCart_response_() has run.
	 */
	public addToCart_response_ _D_addToCart_response_() {
		return this;
	}
	
	public com.telrebex.clientvdsc.application.datasource.StringAttribute addToCartStatus;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute addToCartStatusDetails;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_attr_;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_field_attr_;

		

	public v_vms_addToCart_ _v_vms_addToCart;
		
	public addToCart_response_ _addToCart_response_() { 
		
	try {
		
		// Each attribute gets this object as owner, the bare field name, and the same name behind
		// the "addToCart_response." prefix.
		this.addToCartStatus = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"addToCartStatus","addToCart_response.addToCartStatus");

		
		this.addToCartStatusDetails = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"addToCartStatusDetails","addToCart_response.addToCartStatusDetails");

		
		this.v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"v_vms_key_attr_","addToCart_response.v_vms_key_attr_");

		
		this.v_vms_link_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"v_vms_link_attr_","addToCart_response.v_vms_link_attr_");

		
		this.v_vms_link_field_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"v_vms_link_field_attr_","addToCart_response.v_vms_link_field_attr_");

		
		
		
		// A ClassCastException is thrown here if the owning request is not a v_vms_addToCart_. The
		// catch below wraps it, like any earlier failure, in a VScriptRuntimeException tagged with
		// this method's name.
		this._v_vms_addToCart = (v_vms_addToCart_) this.getRequest();
		
		return this;
	}
	catch (Throwable t) {
					throw new VScriptRuntimeException("_addToCart_response_", t);
				}
	}
	
}
