/*
 * Assembles the featured-items-products request from a product request object, an error reply and
 * a product response reply. _v_vms_getFeaturedItemsProducts_ casts getProject() to VRPC_ and then
 * builds each child with this request and its name, calling the child's initializer straight away.
 */
package BrivoZo.VRPC.v_vms_getFeaturedItemsProducts;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.Reply.VRPCError.VRPCError_;
import BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.Reply.product_response.product_response_;
import BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.Request.product_request.product_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getFeaturedItemsProducts_ extends VRPCRequest
{
	public VRPC_ _VRPC;
	
	public product_request_ product_request;
	
	public VRPCError_ VRPCError;
	
	public product_response_ product_response;
	
	public v_vms_getFeaturedItemsProducts_(VRPCProject aProject, String aName)
	{
		super ( aProject, aName);
	}
	public v_vms_getFeaturedItemsProducts_ _D_v_vms_getFeaturedItemsProducts_ ()
	{
		return this; 
	}
	public v_vms_getFeaturedItemsProducts_ _v_vms_getFeaturedItemsProducts_ ()
	{
		try
		{
		_VRPC = (VRPC_) getProject();
		
		product_request = new product_request_(this, "product_request")._product_request_();
		VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
		product_response = new product_response_(this, "product_response")._product_response_();
		
		return this;
		}
		catch (Throwable t)
		{
			// Any failure, whether from the project cast or from a child initializer, is rethrown
			// wrapped under this method's name; fields assigned before it keep their values.
			throw new VScriptRuntimeException ( "_v_vms_getFeaturedItemsProducts_", t);
		}
	}
}
