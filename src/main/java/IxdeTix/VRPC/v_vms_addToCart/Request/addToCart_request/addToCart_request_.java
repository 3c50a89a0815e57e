/*
 * Builds the add-to-cart request data: eight string attributes, a log handle, and prepareVRPC,
 * which writes one row of input values. The call order is fixed: construct, then run
 * _addToCart_request_() to create the attributes and resolve the owning v_vms_addToCart_ and its
 * log, then call prepareVRPC. If prepareVRPC runs first it meets null fields and fails. Both
 * methods rethrow every Throwable as a VScriptRuntimeException tagged with the method name.
 */
package IxdeTix.VRPC.v_vms_addToCart.Request.addToCart_request;

import IxdeTix.VRPC.v_vms_addToCart.v_vms_addToCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class addToCart_request_ extends VRPCInputDataObject {
	
	

	public addToCart_request_(VRPCRequest owner, String name) {
		
		super(owner, name);

	}

	/**
	 * Returns this without creating attributes or resolving the owner.
	 */
	public addToCart_request_ _D_addToCart_request_() {
		return this;
	}
	
	public com.telrebex.clientvdsc.application.datasource.StringAttribute deviceId;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute isAccessory;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute productId;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute productSecondaryId;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute quantity;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_attr_;
	public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_field_attr_;

		

	public com.telrebex.clientvdsc.application.services.ProjectLog logApp;
	public v_vms_addToCart_ _v_vms_addToCart;
		
	public addToCart_request_ _addToCart_request_() { 
		
	try {
		
		// Each attribute gets this object as owner, the field name, and that name behind the
		// "addToCart_request." prefix.
		this.deviceId = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"deviceId","addToCart_request.deviceId");

		
		this.isAccessory = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"isAccessory","addToCart_request.isAccessory");

		
		this.productId = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"productId","addToCart_request.productId");

		
		this.productSecondaryId = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"productSecondaryId","addToCart_request.productSecondaryId");

		
		this.quantity = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"quantity","addToCart_request.quantity");

		
		this.v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"v_vms_key_attr_","addToCart_request.v_vms_key_attr_");

		
		this.v_vms_link_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"v_vms_link_attr_","addToCart_request.v_vms_link_attr_");

		
		this.v_vms_link_field_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this,"v_vms_link_field_attr_","addToCart_request.v_vms_link_field_attr_");

		
		
		
		// The owner must be cast before getLog() is read from it, so these two lines keep this
		// order. A wrong owner type raises a ClassCastException, which the catch wraps.
		this._v_vms_addToCart = (v_vms_addToCart_) this.getRequest();
		this.logApp = _v_vms_addToCart.getLog();
		
		return this;
	}
	catch (Throwable t) {
					throw new VScriptRuntimeException("_addToCart_request_", t);
				}
	}
	
		
	/**
	 * Parameters arrive as deviceId, productId, productSecondaryId, isAccessory, quantity, which
	 * is not the field order, so callers must follow this signature. Every value is stored as text
	 * with no check. For example, quantity "2" or "abc" is written as given.
	 */
	public void prepareVRPC(String deviceId, String productId, String productSecondaryId, String isAccessory, String quantity){
		
	try {
		// String concatenation turns a null deviceId into the text "prepareVRPC null" instead of
		// failing.
		logApp.log(70, "prepareVRPC " + deviceId);
		// The new row and the five setters go through the owning request's addToCart_request
		// field, not through this. The three v_vms_ attributes are not set here.
		com.telrebex.common.toolkit.bl.datasource.DataRow dataRow1 = _v_vms_addToCart.addToCart_request.getNewRow();
		 _v_vms_addToCart.addToCart_request.deviceId.setStringValue(deviceId,dataRow1);
		 _v_vms_addToCart.addToCart_request.productId.setStringValue(productId,dataRow1);
		 _v_vms_addToCart.addToCart_request.productSecondaryId.setStringValue(productSecondaryId,dataRow1);
		 _v_vms_addToCart.addToCart_request.isAccessory.setStringValue(isAccessory,dataRow1);
		 _v_vms_addToCart.addToCart_request.quantity.setStringValue(quantity,dataRow1);
		 
		// applyUpdates runs only after all five values are on the row. If any setter throws, it is
		// skipped and the catch rethrows.
		dataRow1.applyUpdates();		
		
		
	}
	catch (Throwable t) {
					throw new VScriptRuntimeException("prepareVRPC", t);
				}
	}
}
