/*
 * Acts as the BrilaVan project object. The constructor passes the client, the application, a fixed
 * identifier and the name to the base project, and the accessors hand out its one request type.
 */
package BrilaVan.VRPC;

import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.v_vms_getServiceTagProductDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Project for BrilaVan that hands out its requests.
 */
public class VRPC_
 extends VRPCProject
{
	
	
	
	public VRPC_( ApplicationClient applicationClient, Application application )
	{
		super( applicationClient, application, "BrilaVan.1.0.25", "BrilaVan" );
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
	 * Builds a new request owned by this project and runs its initializer, so callers get a
	 * request whose datasets already exist. Any failure is rethrown tagged with the request name.
	 */
	public v_vms_getServiceTagProductDetails_ v_vms_getServiceTagProductDetails()
	{
		try
		{
			return new v_vms_getServiceTagProductDetails_( this, "v_vms_getServiceTagProductDetails" )._v_vms_getServiceTagProductDetails_();
		}
		catch( Throwable t )
		{
			throw new VScriptRuntimeException( "v_vms_getServiceTagProductDetails", t );
		}
	}
	
	
	public v_vms_getServiceTagProductDetails_ v_vms_getServiceTagProductDetails( VRPCRequest request )
	{
		try
		{
			// A request of another type fails this cast, and the ClassCastException is wrapped
			// like any other failure.
			return (v_vms_getServiceTagProductDetails_)request;
		}
		catch( Throwable t )
		{
			throw new VScriptRuntimeException( "v_vms_getServiceTagProductDetails", t );
		}
	}
	
	
}
