/*
 * Assembles the featured-items-categories request from one request object and two reply objects,
 * an error and a category response. _v_vms_getFeaturedItemsCategories_ first casts getProject() to
 * VRPC_, then constructs each child with this request and its name and calls the child's
 * initializer, which links the child back by casting getRequest() to this class.
 */
package BrivoZo.VRPC.v_vms_getFeaturedItemsCategories;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getFeaturedItemsCategories.Reply.VRPCError.VRPCError_;
import BrivoZo.VRPC.v_vms_getFeaturedItemsCategories.Reply.category_response.category_response_;
import BrivoZo.VRPC.v_vms_getFeaturedItemsCategories.Request.category_request.category_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getFeaturedItemsCategories_ extends VRPCRequest
{
	public VRPC_ _VRPC;
	
	public category_request_ category_request;
	
	public VRPCError_ VRPCError;
	
	public category_response_ category_response;
	
	public v_vms_getFeaturedItemsCategories_(VRPCProject aProject, String aName)
	{
		super ( aProject, aName);
	}
	public v_vms_getFeaturedItemsCategories_ _D_v_vms_getFeaturedItemsCategories_ ()
	{
		return this; 
	}
	public v_vms_getFeaturedItemsCategories_ _v_vms_getFeaturedItemsCategories_ ()
	{
		try
		{
		_VRPC = (VRPC_) getProject();
		
		// Constructing and initializing in one expression means each field only receives a fully
		// initialized child; if an initializer throws, the later fields stay null.
		category_request = new category_request_(this, "category_request")._category_request_();
		VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
		category_response = new category_response_(this, "category_response")._category_response_();
		
		return this;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException ( "_v_vms_getFeaturedItemsCategories_", t);
		}
	}
}
