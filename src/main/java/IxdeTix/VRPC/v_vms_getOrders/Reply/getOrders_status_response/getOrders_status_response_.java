/*
 * Holds the status part of the getOrders reply: a status string, its details, and the key and
 * linking attributes, all owned by this output data object. They are created in
 * _getOrders_status_response_(), not in the constructor. Until that method runs, every attribute
 * and the link to the getOrders request read as null.
 */
package IxdeTix.VRPC.v_vms_getOrders.Reply.getOrders_status_response;

import IxdeTix.VRPC.v_vms_getOrders.v_vms_getOrders_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getOrders_status_response_ extends VRPCOutputDataObject {

	public v_vms_getOrders_ _v_vms_getOrders;

	//Variables for Key Attributes
	public StringAttribute v_vms_key_attr_;

	//Variables for Linking Fields
	public StringAttribute v_vms_link_field_attr_;

	//Variables for Linking Attributes
	public StringAttribute v_vms_link_attr_;
	public StringAttribute getOrdersStatus;
	public StringAttribute getOrdersStatusDetails;

	public getOrders_status_response_(VRPCRequest poRequest, String psName) {
		super(poRequest, psName);
	}

	/**
	 * Hands back this as it is; it does no setup, so it is no substitute for
	 * _getOrders_status_response_().
	 */
	public getOrders_status_response_ _D_getOrders_status_response_() {
		return this;
	}

	public getOrders_status_response_ _getOrders_status_response_() {

		try {
			// Each attribute is named twice: its plain field name and that name qualified with
			// getOrders_status_response.
			this.getOrdersStatus = new StringAttribute(this, "getOrdersStatus", "getOrders_status_response.getOrdersStatus");
			this.getOrdersStatusDetails = new StringAttribute(this, "getOrdersStatusDetails", "getOrders_status_response.getOrdersStatusDetails");
			this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getOrders_status_response.v_vms_key_attr_");
			this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getOrders_status_response.v_vms_link_attr_");
			this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getOrders_status_response.v_vms_link_field_attr_");
			// The request is fetched from the superclass and cast, which fails with
			// ClassCastException unless it is a v_vms_getOrders_.
			this._v_vms_getOrders = (v_vms_getOrders_) getRequest();

			return this;
		} catch (Throwable e) {
			// Any Throwable from the assignments is rethrown as a VScriptRuntimeException carrying
			// this method's name. Fields after the failing one are left null.
			throw new VScriptRuntimeException("_getOrders_status_response_", e);
		}
	}
}
