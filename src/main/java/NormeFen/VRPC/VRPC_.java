/*
 * Acts as the project entry point that creates new static-info requests or recovers typed ones.
 * The constructor passes a fixed project identifier and name to the base project.
 */
package NormeFen.VRPC;

import NormeFen.VRPC.v_vms_getStaticInfo.v_vms_getStaticInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPC_ extends VRPCProject
{
	public VRPC_(ApplicationClient client, Application application)
	{
		super(client, application, "NormeFen.1.0.25", "NormeFen");
	}

	public VRPC_ _D_VRPC_()
	{
		return this;
	}

	public VRPC_ _VRPC_()
	{
		return this;
	}

	

	public v_vms_getStaticInfo_ v_vms_getStaticInfo()
	{
		try
		{
			// Builds a fresh request named "v_vms_getStaticInfo" and runs its initialiser, so the
			// caller receives it with all its parts already created.
			return new v_vms_getStaticInfo_(this, "v_vms_getStaticInfo")._v_vms_getStaticInfo_();
		} catch (Throwable e)
		{
			throw new VScriptRuntimeException("v_vms_getStaticInfo", e);
		}
	}

	public v_vms_getStaticInfo_ v_vms_getStaticInfo(VRPCRequest request)
	{	
		try
		{
			
			// Returns the typed view of an existing request. A null request comes back as null,
			// and a request of any other type makes the cast fail, which is rethrown wrapped.
			return (v_vms_getStaticInfo_) request;
		} catch (Throwable e)
		{
			throw new VScriptRuntimeException("v_vms_getStaticInfo", e);
		}
	}

	

}
