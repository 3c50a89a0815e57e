/*
 * Defines the product ship-fast request, which owns its request, reply and error data objects and
 * sends a list of products. _v_vms_getproductShipFastInfo_ must run once after construction: it
 * links to the project, builds each data object by constructor plus setup call with this request
 * as owner, and fetches the log. sendVRPC then resets the request, fills the request object from
 * the list, sends and logs.
 */
package BrivoZo.VRPC.v_vms_getproductShipFastInfo;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getproductShipFastInfo.Reply.VRPCError.VRPCError_;
import BrivoZo.VRPC.v_vms_getproductShipFastInfo.Reply.products_getshipfast_response.products_getshipfast_response_;
import BrivoZo.VRPC.v_vms_getproductShipFastInfo.Request.products_getshipfast_request.products_getshipfast_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getproductShipFastInfo_ extends VRPCRequest
{
	public VRPCError_ VRPCError;
	public VRPC_ _VRPC;
	public ProjectLog logApp;
	public products_getshipfast_request_ products_getshipfast_request;
	public products_getshipfast_response_ products_getshipfast_response;


public v_vms_getproductShipFastInfo_(VRPCProject project, String name) {
	super(project, name);
}

	public v_vms_getproductShipFastInfo_ _D_v_vms_getproductShipFastInfo_()
	{
		return this;
	}

	public v_vms_getproductShipFastInfo_ _v_vms_getproductShipFastInfo_()
	{
		try 
		{
			// The project must be a VRPC_; otherwise the cast fails and the whole setup is
			// rethrown as VScriptRuntimeException.
			this._VRPC = (VRPC_)this.getProject();
			// Each child is passed this request so that its own setup can cast getRequest back to
			// this class.
			this.products_getshipfast_request = new products_getshipfast_request_((VRPCRequest)this, "products_getshipfast_request")._products_getshipfast_request_();
			this.products_getshipfast_response = new products_getshipfast_response_((VRPCRequest)this, "products_getshipfast_response")._products_getshipfast_response_();
			this.VRPCError = new VRPCError_((VRPCRequest)this, "VRPCError")._VRPCError_();
			this.logApp = this.getLog();
			return this;
		}
		catch (Throwable exc) {
			throw new VScriptRuntimeException("_v_vms_getproductShipFastInfo_", exc);
		}

	}

	public void sendVRPC(MutableList prodList)
	{
		try 
		{
			// Reset comes before the request object is filled, so the fill works on the reset
			// request.
			this.reset();
			this.products_getshipfast_request.prepareVRPC(prodList);
			this.send();
			// The log entry is written only when send returns without throwing.
			this.logApp.log(70,"get Product Ship Fast SendVRPC");
		}
		catch (Throwable exc) {
			throw new VScriptRuntimeException("sendVRPC", exc);
		}

	}
}
