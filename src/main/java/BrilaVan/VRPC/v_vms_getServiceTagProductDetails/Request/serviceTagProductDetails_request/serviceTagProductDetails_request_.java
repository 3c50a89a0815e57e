/*
 * Carries the single input of a service-tag product-details call, the service tag number, plus a
 * key attribute, on an input data object. The constructor only registers the request and name. The
 * underscore initialiser must run afterwards to create both attributes and keep a typed reference
 * to the parent request.
 */
package BrilaVan.VRPC.v_vms_getServiceTagProductDetails.Request.serviceTagProductDetails_request;

import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.v_vms_getServiceTagProductDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class serviceTagProductDetails_request_ extends VRPCInputDataObject
{
	public StringAttribute          ServiceTagNo;
	public v_vms_getServiceTagProductDetails_ _v_vms_getServiceTagProductDetails;
	public StringAttribute          v_vms_key_attr_;

	public serviceTagProductDetails_request_(VRPCRequest request, String name)
	{
		super(request, name);
	}

	public serviceTagProductDetails_request_ _D_serviceTagProductDetails_request_()
	{
		return this;
	}

	/**
	 * Fails if the parent request is not the product-details request type, and the error is
	 * rethrown wrapped with this method's name.
	 */
	public serviceTagProductDetails_request_ _serviceTagProductDetails_request_()
	{
		try
		{
			ServiceTagNo = new StringAttribute(this, "ServiceTagNo", "serviceTagProductDetails_request.ServiceTagNo");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "serviceTagProductDetails_request.v_vms_key_attr_");
			_v_vms_getServiceTagProductDetails = (v_vms_getServiceTagProductDetails_)getRequest();
			return this;
		} catch (Throwable e)
		{
			throw new VScriptRuntimeException("_serviceTagProductDetails_request_", e);
		}
	}
}
