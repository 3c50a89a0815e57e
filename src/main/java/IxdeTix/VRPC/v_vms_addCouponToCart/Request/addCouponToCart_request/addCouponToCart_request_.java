/*
 * Holds the input row of the coupon-to-cart request: a coupon code, a device id and three key/link
 * string attributes. _addCouponToCart_request_ must run first, because it creates the attributes
 * and caches both the owning request and its log. prepareVRPC then logs the device id, adds a new
 * row through the owner's addCouponToCart_request field, fills both values and applies the
 * updates. The owner's sendVRPC runs this as its middle step, between reset and send.
 */
package IxdeTix.VRPC.v_vms_addCouponToCart.Request.addCouponToCart_request;

import IxdeTix.VRPC.v_vms_addCouponToCart.v_vms_addCouponToCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class addCouponToCart_request_ extends VRPCInputDataObject {
	public ProjectLog logApp;

	public v_vms_addCouponToCart_ _v_vms_addCouponToCart;

	public StringAttribute couponcode;
	public StringAttribute deviceId;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public addCouponToCart_request_(VRPCRequest request, String requestName) {
		super(request, requestName);
	}

	public addCouponToCart_request_ _D_addCouponToCart_request_() {
		return this;
	}

	public addCouponToCart_request_ _addCouponToCart_request_() {
		try {

			couponcode = new StringAttribute(this, "couponcode", "addCouponToCart_request.couponcode");

			deviceId = new StringAttribute(this, "deviceId", "addCouponToCart_request.deviceId");

			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "addCouponToCart_request.v_vms_key_attr_");

			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_",
					"addCouponToCart_request.v_vms_link_attr_");

			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_",
					"addCouponToCart_request.v_vms_link_field_attr_");

			_v_vms_addCouponToCart = (v_vms_addCouponToCart_) getRequest();

			// logApp is assigned only here, so calling prepareVRPC on an object whose init has not
			// run fails on a null logApp.
			logApp = _v_vms_addCouponToCart.getLog();

			return this;
		}

		catch (Throwable t) {
			throw new VScriptRuntimeException("_addCouponToCart_request_", t);
		}
	}

	public void prepareVRPC(String couponcode, String deviceId) {
		try {

			logApp.log(70, "prepareVRPC " + deviceId);

			DataRow _v_vms_addCouponToCart_request_r_;

			// The row is reached through the owner's field rather than through this object, so the
			// owner must have finished its own init and assigned addCouponToCart_request before
			// this runs. That holds when the call comes from sendVRPC.
			_v_vms_addCouponToCart_request_r_ = _v_vms_addCouponToCart.addCouponToCart_request.getNewRow();
			_v_vms_addCouponToCart.addCouponToCart_request.couponcode.setStringValue(couponcode,
					_v_vms_addCouponToCart_request_r_);
			_v_vms_addCouponToCart.addCouponToCart_request.deviceId.setStringValue(deviceId,
					_v_vms_addCouponToCart_request_r_);
			// applyUpdates runs once, after both values have been written to the new row.
			_v_vms_addCouponToCart_request_r_.applyUpdates();

		}

		catch (Throwable t) {
			throw new VScriptRuntimeException("prepareVRPC", t);
		}

	}

}
