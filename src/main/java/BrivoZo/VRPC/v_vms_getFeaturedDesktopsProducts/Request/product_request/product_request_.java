/*
 * Input data object for the featured-desktops-products request, set up in two steps: the
 * constructor passes the request and name to the superclass, then _product_request_ creates the
 * key attribute and stores a typed link back to the request.
 */
package BrivoZo.VRPC.v_vms_getFeaturedDesktopsProducts.Request.product_request;

import BrivoZo.VRPC.v_vms_getFeaturedDesktopsProducts.v_vms_getFeaturedDesktopsProducts_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class product_request_ extends VRPCInputDataObject
{
	public v_vms_getFeaturedDesktopsProducts_ _v_vms_getFeaturedDesktopsProducts;
	public StringAttribute v_vms_key_attr_;
	
	public product_request_(VRPCRequest aRequest, String aName)
	{
		super ( aRequest, aName);
	}
	/**
	 * Returns this without creating attributes, so both fields stay null unless _product_request_
	 * is also called.
	 */
	public product_request_ _D_product_request_ ()
	{
		return this; 
	}
	public product_request_ _product_request_ ()
	{
		try
		{
		v_vms_key_attr_ = new StringAttribute ( this, "v_vms_key_attr_", "product_request.v_vms_key_attr_");
		
		_v_vms_getFeaturedDesktopsProducts = (v_vms_getFeaturedDesktopsProducts_) getRequest();
		
		return this;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException ( "_product_request_", t);
		}
	}
}
