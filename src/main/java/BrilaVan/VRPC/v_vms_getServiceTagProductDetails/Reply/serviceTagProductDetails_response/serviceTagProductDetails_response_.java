/*
 * Defines the product-details reply dataset of the service tag request: thirteen data columns, a
 * key attribute and a link back to the request. The owner first constructs the object and then
 * calls the underscore initializer, which creates every attribute and sets the link; before that
 * call all these fields are null. Each attribute's path is the dataset name followed by a dot and
 * the column name, matching the name the owner passes in. The initializer casts getRequest to
 * v_vms_getServiceTagProductDetails_, so only that request can own this dataset.
 */
package BrilaVan.VRPC.v_vms_getServiceTagProductDetails.Reply.serviceTagProductDetails_response;

import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.v_vms_getServiceTagProductDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.LongAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class serviceTagProductDetails_response_
 extends VRPCOutputDataObject
{
	
	
	
	public StringAttribute Country;
	public StringAttribute CustomerNumber;
	public StringAttribute ExpressServiceCode;
	public StringAttribute ImageUrl;
	public StringAttribute MachineDescription;
	public StringAttribute MobileAppProductFamily;
	public StringAttribute MobileAppProductLine;
	public StringAttribute OrderNumber;
	public StringAttribute ProductDescription;
	public StringAttribute Segment;
	public StringAttribute ServiceTag;
	/**
	 * ShipDate and WarrentyEndDate are the only LongAttribute columns here, so these dates are
	 * held as whole numbers, not text.
	 */
	public LongAttribute ShipDate;
	public LongAttribute WarrentyEndDate;
	public StringAttribute v_vms_key_attr_;
	public v_vms_getServiceTagProductDetails_ _v_vms_getServiceTagProductDetails;
	
	
	public serviceTagProductDetails_response_( VRPCRequest request, String name )
	{
		super( request, name );
	}
	

	/**
	 * Returns itself without creating any attribute; only the initializer below does that.
	 */
	public serviceTagProductDetails_response_ _D_serviceTagProductDetails_response_()
	{
		return this;
	}
	

	public serviceTagProductDetails_response_ _serviceTagProductDetails_response_()
	{	
		try
		{
			// Path example: the column Country gets serviceTagProductDetails_response.Country. A
			// changed dataset name would need every path string below changed with it.
			Country = new StringAttribute( this, "Country", "serviceTagProductDetails_response.Country" );
			CustomerNumber = new StringAttribute( this, "CustomerNumber", "serviceTagProductDetails_response.CustomerNumber" );
			ExpressServiceCode = new StringAttribute( this, "ExpressServiceCode", "serviceTagProductDetails_response.ExpressServiceCode" );
			ImageUrl = new StringAttribute( this, "ImageUrl", "serviceTagProductDetails_response.ImageUrl" );
			MachineDescription = new StringAttribute( this, "MachineDescription", "serviceTagProductDetails_response.MachineDescription" );
			MobileAppProductFamily = new StringAttribute( this, "MobileAppProductFamily", "serviceTagProductDetails_response.MobileAppProductFamily" );
			MobileAppProductLine = new StringAttribute( this, "MobileAppProductLine", "serviceTagProductDetails_response.MobileAppProductLine" );
			OrderNumber = new StringAttribute( this, "OrderNumber", "serviceTagProductDetails_response.OrderNumber" );
			ProductDescription = new StringAttribute( this, "ProductDescription", "serviceTagProductDetails_response.ProductDescription" );
			Segment = new StringAttribute( this, "Segment", "serviceTagProductDetails_response.Segment" );
			ServiceTag = new StringAttribute( this, "ServiceTag", "serviceTagProductDetails_response.ServiceTag" );
			ShipDate = new LongAttribute( this, "ShipDate", "serviceTagProductDetails_response.ShipDate" );
			WarrentyEndDate = new LongAttribute( this, "WarrentyEndDate", "serviceTagProductDetails_response.WarrentyEndDate" );
			

			
			// The key attribute is created last, after the data columns, in the same name and path
			// pattern.
			v_vms_key_attr_ = new StringAttribute( this, "v_vms_key_attr_", "serviceTagProductDetails_response.v_vms_key_attr_" );
			
			
			// The cast throws for any other request type, and that lands in the catch below.
			_v_vms_getServiceTagProductDetails = (v_vms_getServiceTagProductDetails_) getRequest();
			
			return this;
		}
		catch( Throwable t )
		{
			// Failures are reported under the initializer's name, with the original throwable
			// attached.
			throw new VScriptRuntimeException( "_serviceTagProductDetails_response_", t );
		}
	}
	
	
	
}
