/*
 * Input data object for the featured-items-categories request, set up in two steps: the
 * constructor passes the request and name to the superclass, then _category_request_ creates the
 * key attribute and a typed link back to the request.
 */
package BrivoZo.VRPC.v_vms_getFeaturedItemsCategories.Request.category_request;

import BrivoZo.VRPC.v_vms_getFeaturedItemsCategories.v_vms_getFeaturedItemsCategories_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class category_request_ extends VRPCInputDataObject
{
	public v_vms_getFeaturedItemsCategories_ _v_vms_getFeaturedItemsCategories;
	public StringAttribute v_vms_key_attr_;
	
	public category_request_(VRPCRequest aRequest, String aName)
	{
		super ( aRequest, aName);
	}
	/**
	 * Returns this without creating attributes, leaving both fields null unless _category_request_
	 * is also called.
	 */
	public category_request_ _D_category_request_ ()
	{
		return this; 
	}
	public category_request_ _category_request_ ()
	{
		try
		{
		v_vms_key_attr_ = new StringAttribute ( this, "v_vms_key_attr_", "category_request.v_vms_key_attr_");
		
		_v_vms_getFeaturedItemsCategories = (v_vms_getFeaturedItemsCategories_) getRequest();
		
		return this;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException ( "_category_request_", t);
		}
	}
}
