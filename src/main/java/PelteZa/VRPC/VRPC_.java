/*
 * Project object for the PelteZa VRPC requests, registered with the client and application under
 * the fixed strings passed to the superclass. It hands out request objects for
 * v_vms_getOrderDetails and v_vms_getOrders. Each no-argument accessor builds a fresh request and
 * runs its initialiser, while the one-argument overloads only cast a VRPCRequest they are given.
 * Any failure, including a wrong cast, is rethrown as a VScriptRuntimeException named after the
 * accessor.
 */
package PelteZa.VRPC;

import PelteZa.VRPC.v_vms_getOrderDetails.v_vms_getOrderDetails_;
import PelteZa.VRPC.v_vms_getOrders.v_vms_getOrders_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * VRPCProject : VRPC
 */
public class VRPC_ extends VRPCProject
{
	/**
	 * Project : VRPC
	 */
	public VRPC_(ApplicationClient applicationClient, Application application)
	{
		super(applicationClient, application, "PelteZa.1.0.25", "PelteZa");
	}

	public VRPC_ _D_VRPC_()
	{
		return this;
	}

	public VRPC_ _VRPC_()
	{
		return this;
	}

	/**
	 * A new request is built on every call, so a caller that needs to keep its state must hold on
	 * to the returned object.
	 */
	public v_vms_getOrderDetails_ v_vms_getOrderDetails()
	{
		try
		{
			return (new v_vms_getOrderDetails_(this, "v_vms_getOrderDetails"))._v_vms_getOrderDetails_();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("v_vms_getOrderDetails", t);
		}
	}

	public v_vms_getOrderDetails_ v_vms_getOrderDetails(VRPCRequest vrpcRequest)
	{
		try
		{
			return ((v_vms_getOrderDetails_)(vrpcRequest));
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("v_vms_getOrderDetails", t);
		}
	}

	public v_vms_getOrders_ v_vms_getOrders()
	{
		try
		{
			return (new v_vms_getOrders_(this, "v_vms_getOrders"))._v_vms_getOrders_();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("v_vms_getOrders", t);
		}
	}

	public v_vms_getOrders_ v_vms_getOrders(VRPCRequest vrpcRequest)
	{
		try
		{
			return ((v_vms_getOrders_)(vrpcRequest));
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("v_vms_getOrders", t);
		}
	}

}
