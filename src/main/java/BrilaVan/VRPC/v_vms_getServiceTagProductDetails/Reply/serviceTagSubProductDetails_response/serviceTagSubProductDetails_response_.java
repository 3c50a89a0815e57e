/*
 * Holds one sub-product line of a service-tag product-details reply: a part description, a part
 * number, a numeric quantity and a key attribute. The constructor only passes the request and name
 * to the output base class. Callers must then run the underscore initialiser before reading any
 * field, because every field is null until it creates the attributes and stores the parent
 * request.
 */
package BrilaVan.VRPC.v_vms_getServiceTagProductDetails.Reply.serviceTagSubProductDetails_response;

import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.v_vms_getServiceTagProductDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.LongAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class serviceTagSubProductDetails_response_
	extends VRPCOutputDataObject
{
	public StringAttribute          PartDescription;
	public StringAttribute          PartNumber;
	/**
	 * Quantity is the only numeric attribute in this object; the others are text.
	 */
	public LongAttribute            Quantity;
	public v_vms_getServiceTagProductDetails_ _v_vms_getServiceTagProductDetails;
	public StringAttribute          v_vms_key_attr_;

	public serviceTagSubProductDetails_response_(VRPCRequest request, String name)
	{
		super(request, name);
	}

	public serviceTagSubProductDetails_response_ _D_serviceTagSubProductDetails_response_()
	{
		return this;
	}

	/**
	 * Returns this, so creation and initialisation can be chained in one expression. Any failure,
	 * including a parent request that is not of the product-details type, is rethrown wrapped with
	 * this method's name.
	 */
	public serviceTagSubProductDetails_response_ _serviceTagSubProductDetails_response_()
	{
		try
		{
			PartDescription = new StringAttribute(this, "PartDescription", "serviceTagSubProductDetails_response.PartDescription");
			PartNumber = new StringAttribute(this, "PartNumber", "serviceTagSubProductDetails_response.PartNumber");
			Quantity = new LongAttribute(this, "Quantity", "serviceTagSubProductDetails_response.Quantity");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "serviceTagSubProductDetails_response.v_vms_key_attr_");
			_v_vms_getServiceTagProductDetails = (v_vms_getServiceTagProductDetails_)getRequest();
			return this;
		} catch (Throwable e)
		{
			throw new VScriptRuntimeException("_serviceTagSubProductDetails_response_", e);
		}
	}


}
