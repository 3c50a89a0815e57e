/*
 * Registers a project under a fixed generation string and name, and hands out getReviews request
 * objects. A request is either freshly built and initialized, or recast from a request the caller
 * already holds.
 */
package ZaltaNix.VRPC;

import ZaltaNix.VRPC.v_vms_getReviews.v_vms_getReviews_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPC_ extends VRPCProject
{

	public VRPC_(ApplicationClient aApplicationClient, Application aApplication)
	{
		super(aApplicationClient, aApplication, "ZaltaNix.1.0.25", "ZaltaNix");
	}

	public VRPC_ _D_VRPC_()
	{
		return this;
	}
	

	public VRPC_ _VRPC_()
	{
		return this;
	}

	public v_vms_getReviews_ v_vms_getReviews()
	{
		try
		{
			// The request is constructed and initialized in one chained expression, so callers
			// receive it with all its member objects already built.
			return new v_vms_getReviews_(this, "v_vms_getReviews")._v_vms_getReviews_();
		}
		catch(Throwable e)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("v_vms_getReviews", e);
		}
	}

	public v_vms_getReviews_ v_vms_getReviews(VRPCRequest aVRPCRequest)
	{
		try
		{
			// A request of any other type fails this cast, and the ClassCastException is rewrapped
			// under the method name like every other failure.
			return (v_vms_getReviews_)aVRPCRequest;
		}
		catch(Throwable e)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("v_vms_getReviews", e);
		}
	}
}
