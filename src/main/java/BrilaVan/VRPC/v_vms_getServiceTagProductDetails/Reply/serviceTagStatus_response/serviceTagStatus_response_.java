/*
 * Describes the status part of a service-tag product-details reply as three text attributes and a
 * key attribute, all owned by this output object. Construction takes two calls. The constructor
 * only hands the request and name to the base class. Every field stays null until the underscore
 * initialiser builds the attributes and links back to the parent request.
 */
package BrilaVan.VRPC.v_vms_getServiceTagProductDetails.Reply.serviceTagStatus_response;

import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.v_vms_getServiceTagProductDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class serviceTagStatus_response_ extends VRPCOutputDataObject
{
	public StringAttribute          Status;
	public StringAttribute          StatusCode;
	public StringAttribute          StatusDetails;
	public v_vms_getServiceTagProductDetails_ _v_vms_getServiceTagProductDetails;
	public StringAttribute          v_vms_key_attr_;

	public serviceTagStatus_response_(VRPCRequest request, String name)
	{
		super(request, name);
	}

	public serviceTagStatus_response_ _D_serviceTagStatus_response_()
	{
		return this;
	}

	/**
	 * Each attribute gets a short name and a dotted name prefixed with
	 * "serviceTagStatus_response". The cast throws if the parent request is of any other type.
	 * Every failure is rethrown wrapped with this method's name.
	 */
	public serviceTagStatus_response_ _serviceTagStatus_response_()
	{
		try
		{
			Status = new StringAttribute(this, "Status", "serviceTagStatus_response.Status");
			StatusCode = new StringAttribute(this, "StatusCode", "serviceTagStatus_response.StatusCode");
			StatusDetails = new StringAttribute(this, "StatusDetails", "serviceTagStatus_response.StatusDetails");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "serviceTagStatus_response.v_vms_key_attr_");
			_v_vms_getServiceTagProductDetails = (v_vms_getServiceTagProductDetails_)getRequest();
			return this;
		} catch (Throwable e)
		{
			throw new VScriptRuntimeException("_serviceTagStatus_response_", e);
		}
	}


	
}
