/*
 * Describes the error reply of the coupon-to-cart request as an output data object with five
 * string attributes. Construction has two steps: the constructor only links the object to its
 * owning request and name, and _VRPCError_ then creates the attributes and caches the owner cast
 * to v_vms_addCouponToCart_.
 */
package IxdeTix.VRPC.v_vms_addCouponToCart.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_addCouponToCart.v_vms_addCouponToCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {
	public v_vms_addCouponToCart_ _v_vms_addCouponToCart;

	public StringAttribute Message;
	public StringAttribute StackTrace;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public VRPCError_(VRPCRequest request, String requestName) {
		super(request, requestName);
	}

	/**
	 * Returns the object unchanged without creating attributes, so its attribute fields stay null
	 * after this call alone.
	 */
	public VRPCError_ _D_VRPCError_() {
		return this;
	}

	/**
	 * Each attribute is registered with a short name and a name qualified by VRPCError. Any
	 * failure, including a failed cast of getRequest(), surfaces as a VScriptRuntimeException
	 * tagged with this method's name.
	 */
	public VRPCError_ _VRPCError_() {
		try {

			Message = new StringAttribute(this, "Message", "VRPCError.Message");

			StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");

			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");

			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");

			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_",
					"VRPCError.v_vms_link_field_attr_");

			_v_vms_addCouponToCart = (v_vms_addCouponToCart_) getRequest();

			return this;
		}

		catch (Throwable t) {
			throw new VScriptRuntimeException("_VRPCError_", t);
		}
	}
}
