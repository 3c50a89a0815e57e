package EldaNix.VRPC.v_vms_getHelpMeFindIt;

import EldaNix.VRPC.VRPC_;
import EldaNix.VRPC.v_vms_getHelpMeFindIt.Reply.helpme_findit_response.helpme_findit_response_;
import EldaNix.VRPC.v_vms_getHelpMeFindIt.Request.getHelpMeFindItDetails_request.getHelpMeFindItDetails_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * VRPC method owning one request object and one response object. Obtain it from
 * VRPC_.v_vms_getHelpMeFindIt(), which also runs the initializer.
 */
public class v_vms_getHelpMeFindIt_ extends VRPCRequest
{


	public getHelpMeFindItDetails_request_ getHelpMeFindItDetails_request;
	public helpme_findit_response_ helpme_findit_response;
	public VRPC_ _VRPC;

	/**
	 * Constructor.
	 * 
	 * @param project the {@link VRPCProject} this VRPCRequest is associated with.
	 * @param name the name of this VRPCRequest.
	 */
	public v_vms_getHelpMeFindIt_(VRPCProject project, String name)
	{
		super(project, name);
	}

	/**
	 * Returns this {@link v_vms_getHelpMeFindIt_} object.
	 */
	@SuppressWarnings("unused")
	public v_vms_getHelpMeFindIt_ _D_v_vms_getHelpMeFindIt_()
	{
		return this;
	}

	/**
	 * {@link v_vms_getHelpMeFindIt_} initialization method.  
	 *
	 * <br>
	 */
	@SuppressWarnings("unused")
	public v_vms_getHelpMeFindIt_ _v_vms_getHelpMeFindIt_()
		throws VScriptRuntimeException
	{
		try
		{
			// Get reference to the containing project of this VRPC Method...
			this._VRPC = (VRPC_)this.getProject();
			// Add new objects...
			this.getHelpMeFindItDetails_request = new getHelpMeFindItDetails_request_(this, "getHelpMeFindItDetails_request")._getHelpMeFindItDetails_request_();
			this.helpme_findit_response = new helpme_findit_response_(this, "helpme_findit_response")._helpme_findit_response_();

			return this;
		}
		catch(Throwable ex)
		{
			throw new VScriptRuntimeException("_v_vms_getHelpMeFindIt_", ex);
		}
	}

	/**
	 * Resets, then sends. A failure in either step is rethrown as VScriptRuntimeException tagged
	 * "sendVRPC".
	 */
	public void sendVRPC()
		throws VScriptRuntimeException
	{
		try
		{
			// Reset object prior to sending request...
			this.reset();
			// Send request...
			this.send();

			return;
		}
		catch(Throwable ex)
		{
			throw new VScriptRuntimeException("sendVRPC", ex);
		}
	}

}
