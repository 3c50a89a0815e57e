/*
 * Describes the reply of the coupon-to-cart request: an output data object holding the status, the
 * status details and three key/link attributes, all as strings. The owning v_vms_addCouponToCart_
 * creates it with the constructor and then calls _addCouponToCart_response_, which builds the
 * attributes and stores the owner; until that second call every attribute field is null.
 */
package IxdeTix.VRPC.v_vms_addCouponToCart.Reply.addCouponToCart_response;

import IxdeTix.VRPC.v_vms_addCouponToCart.v_vms_addCouponToCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class addCouponToCart_response_ extends VRPCOutputDataObject {
	public v_vms_addCouponToCart_ _v_vms_addCouponToCart;

	public StringAttribute addCouponToCartStatusDetails;
	public StringAttribute addcoupontocartstatus;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public addCouponToCart_response_(VRPCRequest request, String requestName) {
		super(request, requestName);
	}

	/**
	 * Returns the object as it is, without creating attributes.
	 */
	public addCouponToCart_response_ _D_addCouponToCart_response_() {
		return this;
	}

	public addCouponToCart_response_ _addCouponToCart_response_() {
		try {

			addCouponToCartStatusDetails = new StringAttribute(this, "addCouponToCartStatusDetails",
					"addCouponToCart_response.addCouponToCartStatusDetails");

			addcoupontocartstatus = new StringAttribute(this, "addcoupontocartstatus",
					"addCouponToCart_response.addcoupontocartstatus");

			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_",
					"addCouponToCart_response.v_vms_key_attr_");

			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_",
					"addCouponToCart_response.v_vms_link_attr_");

			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_",
					"addCouponToCart_response.v_vms_link_field_attr_");

			// The cast assumes the owning request is a v_vms_addCouponToCart_; otherwise the
			// ClassCastException is wrapped by the catch below and reported under this method's
			// name.
			_v_vms_addCouponToCart = (v_vms_addCouponToCart_) getRequest();

			return this;
		}

		catch (Throwable t) {
			throw new VScriptRuntimeException("_addCouponToCart_response_", t);
		}
	}
}
