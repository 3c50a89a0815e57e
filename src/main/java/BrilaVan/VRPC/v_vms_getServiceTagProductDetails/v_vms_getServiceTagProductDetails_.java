/*
 * Models the service tag product lookup request. It holds its project, one request dataset, five
 * reply datasets and one flag. Setup takes two steps: construction with a project and a name, then
 * the initializer, which casts the project to VRPC_, clears the flag and builds each dataset by
 * constructing it and calling its own initializer. Each dataset's initializer casts getRequest
 * back to this type, so the datasets have to be created here. After setup, prepare takes a service
 * tag number, resets the request and adds one row holding it.
 */
package BrilaVan.VRPC.v_vms_getServiceTagProductDetails;

import BrilaVan.VRPC.VRPC_;
import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.Reply.serviceTagConfigDetails_response.serviceTagConfigDetails_response_;
import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.Reply.serviceTagProductDetails_response.serviceTagProductDetails_response_;
import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.Reply.serviceTagStatus_response.serviceTagStatus_response_;
import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.Reply.serviceTagSubProductDetails_response.serviceTagSubProductDetails_response_;
import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.Reply.serviceTagWarrantyDetails_response.serviceTagWarrantyDetails_response_;
import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.Request.serviceTagProductDetails_request.serviceTagProductDetails_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class v_vms_getServiceTagProductDetails_
 extends VRPCRequest
{
	
	
	
	//--- classes ---
	
	public VRPC_ _VRPC;
	/**
	 * The only input dataset; prepare writes into it.
	 */
	public serviceTagProductDetails_request_ serviceTagProductDetails_request;
	public serviceTagProductDetails_response_ serviceTagProductDetails_response;
	public serviceTagSubProductDetails_response_ serviceTagSubProductDetails_response;
	public serviceTagWarrantyDetails_response_ serviceTagWarrantyDetails_response;
	public serviceTagConfigDetails_response_ serviceTagConfigDetails_response;
	public serviceTagStatus_response_ serviceTagStatus_response;
	
	
	
	//--- globals ---
	
	public boolean saveProductFlag;
	
	
	public v_vms_getServiceTagProductDetails_( VRPCProject project, String name )
	{
		super( project, name );
	}
	

	public v_vms_getServiceTagProductDetails_ _D_v_vms_getServiceTagProductDetails_()
	{
		return this;
	}
	

	public v_vms_getServiceTagProductDetails_ _v_vms_getServiceTagProductDetails_()
	{	
		try
		{
			// Throws if the owning project is not a VRPC_; the catch below wraps that failure.
			_VRPC = (VRPC_) getProject();
			
			

			//--- set global variables ---
			saveProductFlag = false;
			
			
			// Each dataset is built and initialized in one expression, so a field is either null
			// or fully set up; if one step fails, the fields after it stay null.
			serviceTagProductDetails_request = new serviceTagProductDetails_request_( this, "serviceTagProductDetails_request" )._serviceTagProductDetails_request_();
			serviceTagProductDetails_response = new serviceTagProductDetails_response_( this, "serviceTagProductDetails_response" )._serviceTagProductDetails_response_();
			serviceTagSubProductDetails_response = new serviceTagSubProductDetails_response_( this, "serviceTagSubProductDetails_response" )._serviceTagSubProductDetails_response_();
			serviceTagWarrantyDetails_response = new serviceTagWarrantyDetails_response_( this, "serviceTagWarrantyDetails_response" )._serviceTagWarrantyDetails_response_();
			serviceTagConfigDetails_response = new serviceTagConfigDetails_response_( this, "serviceTagConfigDetails_response" )._serviceTagConfigDetails_response_();
			serviceTagStatus_response = new serviceTagStatus_response_( this, "serviceTagStatus_response" )._serviceTagStatus_response_();
			
			return this;
		}
		catch( Throwable t )
		{
			throw new VScriptRuntimeException( "_v_vms_getServiceTagProductDetails_", t );
		}
	}
	
	
	
	
        
		
        
	/**
	 * Needs the initializer to have run, because serviceTagProductDetails_request is null before
	 * that and getNewRow would throw.
	 */
	public void prepare(String serviceTagNo)
	{
		try
		{
			// Reset runs before the new row is added, so the row is created after whatever reset
			// does to the request.
			reset();
			
			//--- prepare and insert request dataset row ---
			DataRow dtrwserviceTagProductDetails_request = serviceTagProductDetails_request.getNewRow();
			// The tag is written to the new row through the ServiceTagNo attribute. A null
			// serviceTagNo goes through unchanged.
			serviceTagProductDetails_request.ServiceTagNo.setStringValue( serviceTagNo, dtrwserviceTagProductDetails_request );
			// Row updates are applied only after the value is set, the same order the other
			// request dataset uses.
			dtrwserviceTagProductDetails_request.applyUpdates();

		}
		catch( Throwable t )
		{
			throw new VScriptRuntimeException( "prepare", t );
		}
	}
	
	
}
