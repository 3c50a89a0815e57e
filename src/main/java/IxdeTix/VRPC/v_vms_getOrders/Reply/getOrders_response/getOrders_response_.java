/*
 * Builds the getOrders reply as an output data object: a fixed set of string attributes for order
 * values plus key and linking attributes, all tied back to the owning getOrders request. The
 * constructor only passes the request and name to the superclass. Every attribute and the request
 * reference stay null until _getOrders_response_() runs, so that method must follow construction.
 */
package IxdeTix.VRPC.v_vms_getOrders.Reply.getOrders_response;

import IxdeTix.VRPC.v_vms_getOrders.v_vms_getOrders_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getOrders_response_ extends VRPCOutputDataObject {

	public v_vms_getOrders_ _v_vms_getOrders;

	//Variables for Key Attributes
	public StringAttribute v_vms_key_attr_;

	//Variables for Linking Fields
	public StringAttribute v_vms_link_field_attr_;

	//Variables for Linking Attributes
	public StringAttribute v_vms_link_attr_;
	public StringAttribute DPID;
	public StringAttribute customerID;
	public StringAttribute orderID;
	public StringAttribute v_vms_link_attr;

	public getOrders_response_(VRPCRequest poRequest, String psName) {
		super(poRequest, psName);
	}

	/**
	 * Returns this without creating anything, so attribute fields stay null unless
	 * _getOrders_response_() has already run.
	 */
	public getOrders_response_ _D_getOrders_response_() {
		return this;
	}

	public getOrders_response_ _getOrders_response_() {

		try {
			// Each attribute takes this object as owner, its field name, and the same name
			// prefixed with getOrders_response.
			this.DPID = new StringAttribute(this, "DPID", "getOrders_response.DPID");
			this.customerID = new StringAttribute(this, "customerID", "getOrders_response.customerID");
			this.orderID = new StringAttribute(this, "orderID", "getOrders_response.orderID");
			this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getOrders_response.v_vms_key_attr_");
			this.v_vms_link_attr = new StringAttribute(this, "v_vms_link_attr", "getOrders_response.v_vms_link_attr");
			this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getOrders_response.v_vms_link_attr_");
			this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getOrders_response.v_vms_link_field_attr_");
			// The cast needs the request given to the constructor to be a v_vms_getOrders_; any
			// other type throws ClassCastException, which the catch wraps.
			this._v_vms_getOrders = (v_vms_getOrders_) getRequest();

			return this;
		} catch (Throwable e) {
			// Catching Throwable turns any failure, Errors included, into an unchecked
			// VScriptRuntimeException named after this method, and fields not yet assigned remain
			// null.
			throw new VScriptRuntimeException("_getOrders_response_", e);
		}
	}
}
