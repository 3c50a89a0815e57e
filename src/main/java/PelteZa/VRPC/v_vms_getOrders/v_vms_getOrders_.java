package PelteZa.VRPC.v_vms_getOrders;

import PelteZa.VRPC.VRPC_;
import PelteZa.VRPC.v_vms_getOrders.Reply.VRPCError.VRPCError_;
import PelteZa.VRPC.v_vms_getOrders.Reply.orders.orders_;
import PelteZa.VRPC.v_vms_getOrders.Reply.orders_response.orders_response_;
import PelteZa.VRPC.v_vms_getOrders.Request.orders_request.orders_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Request wrapper for getOrders. It owns one request entity and three reply entities, and all of
 * them are created by _v_vms_getOrders_().
 */
public class v_vms_getOrders_ extends VRPCRequest
{

	/**
	 * Object reference(s) to other dependent elements in project, in alphabetical order.
	 */
	public VRPC_ _VRPC;

	/**
	 * Object references from entities defined in this VRPC Request, in alphabetical order.
	 */
	public VRPCError_ VRPCError;
	public orders_ orders;
	public orders_request_ orders_request;
	public orders_response_ orders_response;

	/**
	 * Constructor and base initializer
	 */
	public v_vms_getOrders_(VRPCProject project, String name)
	{
		super(project, name);
	}

	/**
	 * Returns the current object without further initialization.
	 * 
	 * @return Reference to current object
	 */
	public v_vms_getOrders_ _D_v_vms_getOrders_()
	{
		return this;
	}

	/**
	 * Class initializer script. Fills reference attributes and assigns object(s) to other dependent object(s).
	 * 
	 * @return Reference to current object
	 */
	public v_vms_getOrders_ _v_vms_getOrders_()
	{
		try
		{
			_VRPC = (VRPC_)getProject();
			// Each child is built with this object as its request, because each child's
			// initializer casts getRequest() back to v_vms_getOrders_.
			orders_request = new orders_request_(this, "orders_request")._orders_request_();
			VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
			orders = new orders_(this, "orders")._orders_();
			orders_response = new orders_response_(this, "orders_response")._orders_response_();
			return this;
		}
		catch (Throwable exc)
		{
			throw new VScriptRuntimeException("_v_vms_getOrders_", exc);
		}
	}

	/**
	 * All five inputs, pageNumber included, are strings. The initializer must have run first, or
	 * orders_request is null and the failure surfaces as "sendVRPC".
	 */
	public void sendVRPC(String verifyType, String verifyValue, String searchType, String searchValue, String pageNumber)
	{
		try
		{
			// reset() runs before the request row is prepared, so it cannot discard the row this
			// call builds.
			reset();
			// The arguments are positional and all strings, so swapping two of them is not caught
			// at compile time.
			orders_request.prepareVRPC(verifyType, verifyValue, searchType, searchValue, pageNumber);
			send();
		}
		catch (Throwable exc)
		{
			throw new VScriptRuntimeException("sendVRPC", exc);
		}
	}
}
