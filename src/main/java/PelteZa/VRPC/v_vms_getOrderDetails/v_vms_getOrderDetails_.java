/*
 * Request object for getOrderDetails. _v_vms_getOrderDetails_() records the owning VRPC_ project,
 * then builds the input object order_details_request and the three reply objects, each with this
 * request as parent. sendVRPC resets the request, fills the input from its three arguments and
 * sends it, so the setup method must run first.
 */
package PelteZa.VRPC.v_vms_getOrderDetails;

import PelteZa.VRPC.VRPC_;
import PelteZa.VRPC.v_vms_getOrderDetails.Reply.order_details.order_details_;
import PelteZa.VRPC.v_vms_getOrderDetails.Reply.order_details_response.order_details_response_;
import PelteZa.VRPC.v_vms_getOrderDetails.Reply.order_skus.order_skus_;
import PelteZa.VRPC.v_vms_getOrderDetails.Request.order_details_request.order_details_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * VRPCRequest : v_vms_getOrderDetails
 */
public class v_vms_getOrderDetails_ extends VRPCRequest
{
	public VRPC_ _VRPC;
	public v_vms_getOrderDetails_ _this;

	public order_details_request_ order_details_request;
	public order_details_ order_details;
	public order_skus_ order_skus;
	public order_details_response_ order_details_response;

	/**
	 * Request : v_vms_getOrderDetails
	 */
	public v_vms_getOrderDetails_(VRPCProject project, String instanceName)
	{
		super(project, instanceName);
	}

	public v_vms_getOrderDetails_ _D_v_vms_getOrderDetails_()
	{
		return this;
	}

	/**
	 * The child objects are built in a fixed order, input first. If one throws, the fields after
	 * it stay null and the error is wrapped under this method's name.
	 */
	public v_vms_getOrderDetails_ _v_vms_getOrderDetails_()
	{
		try
		{
			_VRPC = (VRPC_)getProject();

			order_details_request = (new order_details_request_(this, "order_details_request"))._order_details_request_();
			order_details = (new order_details_(this, "order_details"))._order_details_();
			order_skus = (new order_skus_(this, "order_skus"))._order_skus_();
			order_details_response = (new order_details_response_(this, "order_details_response"))._order_details_response_();

			return this;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("_v_vms_getOrderDetails_", t);
		}
	}

	/**
	 * reset() runs before the input is prepared, so each call starts from the request's reset
	 * state. Calling this before _v_vms_getOrderDetails_() leaves order_details_request null, and
	 * the resulting NullPointerException is wrapped as sendVRPC.
	 */
	public void sendVRPC(String in_request_order_details_request_OrderID, String in_request_order_details_request_verifyType, String in_request_order_details_request_verifyValue)
	{
		try
		{
			this.reset();
			this.order_details_request.prepareVRPC(in_request_order_details_request_OrderID, in_request_order_details_request_verifyType, in_request_order_details_request_verifyValue);
			this.send();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("sendVRPC", t);
		}
	}
}
