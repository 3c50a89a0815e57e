/*
 * Models the v_vms_getFeaturedDesktopsCategories call as a VRPC request holding its input object,
 * its error object and its response object. The constructor links it to its project.
 * _v_vms_getFeaturedDesktopsCategories_ then caches the project as VRPC_ and builds each child
 * through its constructor and its own initializer.
 */
package BrivoZo.VRPC.v_vms_getFeaturedDesktopsCategories;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getFeaturedDesktopsCategories.Reply.VRPCError.VRPCError_;
import BrivoZo.VRPC.v_vms_getFeaturedDesktopsCategories.Reply.category_response.category_response_;
import BrivoZo.VRPC.v_vms_getFeaturedDesktopsCategories.Request.category_request.category_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getFeaturedDesktopsCategories_ extends VRPCRequest
{
	public v_vms_getFeaturedDesktopsCategories_( VRPCProject parent, String parentAttribute )
	{
		super( parent, parentAttribute );
	}

	public v_vms_getFeaturedDesktopsCategories_ _D_v_vms_getFeaturedDesktopsCategories_()
	{
		return this;
	}

	public VRPC_ _VRPC;
	public category_request_ category_request;
	public VRPCError_ VRPCError;
	public category_response_ category_response;

	public v_vms_getFeaturedDesktopsCategories_ _v_vms_getFeaturedDesktopsCategories_()
	{
		try 
		{
			_VRPC = (VRPC_) getProject();
			// The error and response initializers cast getRequest() back to this class. Each child
			// is stored in its field only after its initializer returns, so while children are
			// being built the later siblings are still null.
			category_request = new category_request_(this, "category_request")._category_request_();
			VRPCError = new VRPCError_(this,"VRPCError")._VRPCError_();
			category_response = new category_response_(this,"category_response")._category_response_();
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_v_vms_getFeaturedDesktopsCategories_", e);
		}
		return this;
	}
}
