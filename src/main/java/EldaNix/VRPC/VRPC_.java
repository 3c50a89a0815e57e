package EldaNix.VRPC;

import EldaNix.VRPC.v_vms_getHelpMeFindIt.v_vms_getHelpMeFindIt_;
import EldaNix.VRPC.v_vms_getLegalInfo.v_vms_getLegalInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Project object for EldaNix. Its methods create new VRPC method objects or recast
 * existing ones.
 */
public class VRPC_ extends VRPCProject
{


	public VRPC_(ApplicationClient applicationClient, Application application)
	{
		// Passes a versioned project id and the plain project name to VRPCProject.
		super(applicationClient, application, "EldaNix.1.0.25", "EldaNix");
	}

	/**
	 * Returns this {@link VRPC_} object.
	 */
	@SuppressWarnings("unused")
	public VRPC_ _D_VRPC_()
	{
		return this;
	}

	/**
	 * {@link VRPC_} initialization method.  
	 * <br>
	 */
	@SuppressWarnings("unused")
	public VRPC_ _VRPC_()
		throws VScriptRuntimeException
	{
		return this;
	}

	/**
	 * Get a new instance of the {@link v_vms_getHelpMeFindIt_} VRPC Method.
	 */
	public v_vms_getHelpMeFindIt_ v_vms_getHelpMeFindIt()
		throws VScriptRuntimeException
	{
		try
		{
			// Each call builds a new request and runs its initializer before returning it, so its
			// request and response objects are already set.
			return new v_vms_getHelpMeFindIt_(this, "v_vms_getHelpMeFindIt")._v_vms_getHelpMeFindIt_();
		}
		catch(Throwable ex)
		{
			throw new VScriptRuntimeException("v_vms_getHelpMeFindIt", ex);
		}
	}

	/**
	 * Get an instance of the {@link v_vms_getHelpMeFindIt_} VRPC Method based on the given VRPCRequest.
	 */
	public v_vms_getHelpMeFindIt_ v_vms_getHelpMeFindIt(VRPCRequest request)
		throws VScriptRuntimeException
	{
		try
		{
			// This does not create anything; it only recasts the given request. A request of
			// another type is rethrown as VScriptRuntimeException, and null is returned as null.
			return (v_vms_getHelpMeFindIt_)request;
		}
		catch(Throwable ex)
		{
			throw new VScriptRuntimeException("v_vms_getHelpMeFindIt", ex);
		}
	}

	/**
	 * Get a new instance of the {@link v_vms_getLegalInfo_} VRPC Method.
	 */
	public v_vms_getLegalInfo_ v_vms_getLegalInfo()
		throws VScriptRuntimeException
	{
		try
		{
			// Same pattern as above: every call returns a new, initialized request.
			return new v_vms_getLegalInfo_(this, "v_vms_getLegalInfo")._v_vms_getLegalInfo_();
		}
		catch(Throwable ex)
		{
			throw new VScriptRuntimeException("v_vms_getLegalInfo", ex);
		}
	}

	/**
	 * Get an instance of the {@link v_vms_getLegalInfo_} VRPC Method based on the given VRPCRequest.
	 */
	public v_vms_getLegalInfo_ v_vms_getLegalInfo(VRPCRequest request)
		throws VScriptRuntimeException
	{
		try
		{
			// Same recast rules as v_vms_getHelpMeFindIt(VRPCRequest).
			return (v_vms_getLegalInfo_)request;
		}
		catch(Throwable ex)
		{
			throw new VScriptRuntimeException("v_vms_getLegalInfo", ex);
		}
	}

}
