/*
 * Defines the config-details reply dataset of the service tag request as an output data object.
 * Each typed attribute ties a column name to a dotted path under serviceTagConfigDetails_response.
 * The owner constructs it and must then call the underscore initializer, because until then every
 * attribute field and the back-reference are null. The initializer also recovers the owning
 * request through getRequest and casts it, so the object works only when created by
 * v_vms_getServiceTagProductDetails_.
 */
package BrilaVan.VRPC.v_vms_getServiceTagProductDetails.Reply.serviceTagConfigDetails_response;

import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.v_vms_getServiceTagProductDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.LongAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class serviceTagConfigDetails_response_
 extends VRPCOutputDataObject
{
	
	
	
	public StringAttribute ExpiredTollFreeNumber;
	public StringAttribute ExpiredWarrantyUrl;
	/**
	 * MaxProdCount and WarrantyAlertPeriod are LongAttribute columns, so they hold whole numbers;
	 * the other data columns are strings.
	 */
	public LongAttribute MaxProdCount;
	public StringAttribute ValidTollFreeNumber;
	public StringAttribute ValidWarrantyUrl;
	public LongAttribute WarrantyAlertPeriod;
	public StringAttribute v_vms_key_attr_;
	/**
	 * Typed link back to the owning request, filled in at the end of the initializer.
	 */
	public v_vms_getServiceTagProductDetails_ _v_vms_getServiceTagProductDetails;
	
	
	public serviceTagConfigDetails_response_( VRPCRequest request, String name )
	{
		super( request, name );
	}
	

	/**
	 * Returns itself without creating any attribute; only the method below does that.
	 */
	public serviceTagConfigDetails_response_ _D_serviceTagConfigDetails_response_()
	{
		return this;
	}
	

	public serviceTagConfigDetails_response_ _serviceTagConfigDetails_response_()
	{	
		try
		{
			ExpiredTollFreeNumber = new StringAttribute( this, "ExpiredTollFreeNumber", "serviceTagConfigDetails_response.ExpiredTollFreeNumber" );
			ExpiredWarrantyUrl = new StringAttribute( this, "ExpiredWarrantyUrl", "serviceTagConfigDetails_response.ExpiredWarrantyUrl" );
			MaxProdCount = new LongAttribute( this, "MaxProdCount", "serviceTagConfigDetails_response.MaxProdCount" );
			ValidTollFreeNumber = new StringAttribute( this, "ValidTollFreeNumber", "serviceTagConfigDetails_response.ValidTollFreeNumber" );
			ValidWarrantyUrl = new StringAttribute( this, "ValidWarrantyUrl", "serviceTagConfigDetails_response.ValidWarrantyUrl" );
			WarrantyAlertPeriod = new LongAttribute( this, "WarrantyAlertPeriod", "serviceTagConfigDetails_response.WarrantyAlertPeriod" );
			

			
			// The key attribute follows the same name and path pattern; every dataset in this
			// document declares one.
			v_vms_key_attr_ = new StringAttribute( this, "v_vms_key_attr_", "serviceTagConfigDetails_response.v_vms_key_attr_" );
			
			
			// If the owner is another request type, this cast throws and the catch reports it
			// under the initializer's name.
			_v_vms_getServiceTagProductDetails = (v_vms_getServiceTagProductDetails_) getRequest();
			
			return this;
		}
		catch( Throwable t )
		{
			throw new VScriptRuntimeException( "_serviceTagConfigDetails_response_", t );
		}
	}
	
	
	
}
