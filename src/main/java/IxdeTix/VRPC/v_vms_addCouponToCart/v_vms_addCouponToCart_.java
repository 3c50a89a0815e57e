/*
 * Represents the coupon-to-cart remote call as a request that owns one input object and two reply
 * objects. _v_vms_addCouponToCart_ casts the project to VRPC_ and builds the request, error and
 * response objects in that order. sendVRPC then resets the request, fills the input row with the
 * coupon code and device id, and sends it.
 */
package IxdeTix.VRPC.v_vms_addCouponToCart;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_addCouponToCart.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_addCouponToCart.Reply.addCouponToCart_response.addCouponToCart_response_;
import IxdeTix.VRPC.v_vms_addCouponToCart.Request.addCouponToCart_request.addCouponToCart_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_addCouponToCart_ extends VRPCRequest {
	public VRPC_ _VRPC;

	public v_vms_addCouponToCart_ _this ; 
	
	public addCouponToCart_request_ addCouponToCart_request ; 
    public VRPCError_ VRPCError ;    
    public addCouponToCart_response_ addCouponToCart_response ; 

	public v_vms_addCouponToCart_(VRPCProject project, String requestName) {
		super(project, requestName);
	}

	public v_vms_addCouponToCart_ _D_v_vms_addCouponToCart_ () {
	  return this;
	}
	
	public v_vms_addCouponToCart_ _v_vms_addCouponToCart_ () {
		try {

			_VRPC = (VRPC_) getProject();
			
			// The request object caches this owner's log during its own init, and its prepareVRPC
			// later reads this field. For that reason sendVRPC can be used only after this method
			// returns.
			addCouponToCart_request = new addCouponToCart_request_(this, "addCouponToCart_request")._addCouponToCart_request_();
    
			VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
    
			addCouponToCart_response = new addCouponToCart_response_(this, "addCouponToCart_response")._addCouponToCart_response_();

			
			return this ;
	    } catch ( Throwable t ) {
	      throw new VScriptRuntimeException ( "_v_vms_addCouponToCart_" , t ) ;
	    }
	}
	
	
	public void sendVRPC(String couponcode, String deviceId) {
  try {

    reset(); 
    
	    addCouponToCart_request.prepareVRPC(couponcode,deviceId);
		  
		  send();  

	  } catch ( Throwable t ) {
	    throw new VScriptRuntimeException ( "sendVRPC" , t ) ;
	  }//try
	}

	
}
