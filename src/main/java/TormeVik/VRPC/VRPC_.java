/*
 * Acts as the VRPC project for TormeVik: the super call fixes its identifier and name, and the
 * class is the factory for its two requests. Each no-argument accessor builds a fresh request with
 * this project as owner and the request name as local ID, then runs the request's initializer.
 * Each overload that takes a VRPCRequest instead casts an existing request to the concrete type.
 * Any failure is wrapped in a VScriptRuntimeException that names the method.
 */
package TormeVik.VRPC;

import TormeVik.VRPC.v_vms_getChannelLists.v_vms_getChannelLists_;
import TormeVik.VRPC.v_vms_getVideoLists.v_vms_getVideoLists_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPC_
	extends VRPCProject
{
	public VRPC_(ApplicationClient pClient, Application pApplication)
	{
		super(pClient, pApplication, "TormeVik.1.0.25", "TormeVik");
	}

	public VRPC_ _D_VRPC_()
	{
		return this;
	}

	public VRPC_ _VRPC_()
	{
		return this;
	}

	public v_vms_getChannelLists_ v_vms_getChannelLists()
	{
		try
		{
			// Every call returns a new object and nothing is cached, so two calls give two
			// independent requests.
			return new v_vms_getChannelLists_(this, "v_vms_getChannelLists")._v_vms_getChannelLists_();
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("v_vms_getChannelLists",e);
		}
	}

	public v_vms_getChannelLists_ v_vms_getChannelLists(VRPCRequest pRequest)
	{
		try
		{
			return (v_vms_getChannelLists_) pRequest;
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("v_vms_getChannelLists",e);
		}
	}

	public v_vms_getVideoLists_ v_vms_getVideoLists()
	{
		try
		{
			return new v_vms_getVideoLists_(this, "v_vms_getVideoLists")._v_vms_getVideoLists_();
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("v_vms_getVideoLists",e);
		}
	}

	public v_vms_getVideoLists_ v_vms_getVideoLists(VRPCRequest pRequest)
	{
		try
		{
			return (v_vms_getVideoLists_) pRequest;
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("v_vms_getVideoLists",e);
		}
	}
}
