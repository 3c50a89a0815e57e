/*
 * Holds one warranty line of a service-tag product-details reply. It keeps start and end dates
 * both as numbers and as strings, along with a line number, entitlement and service-level fields
 * and the provider. Like the other reply objects it is built in two calls. The constructor passes
 * the request and name to the output base class, and the underscore initialiser then creates every
 * attribute and links the parent request, so fields are null until that second call.
 */
package BrilaVan.VRPC.v_vms_getServiceTagProductDetails.Reply.serviceTagWarrantyDetails_response;

import BrilaVan.VRPC.v_vms_getServiceTagProductDetails.v_vms_getServiceTagProductDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.LongAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class serviceTagWarrantyDetails_response_
	extends VRPCOutputDataObject
{
	/**
	 * EndDate and StartDate are numeric attributes with separate EndDateStr and StartDateStr text
	 * attributes. Nothing here ties the two forms together, so each holds its own value.
	 */
	public LongAttribute            EndDate;
	public StringAttribute          EndDateStr;
	public StringAttribute          EntitlementType;
	public LongAttribute            LineNum;
	public StringAttribute          ServiceLevelCode;
	public StringAttribute          ServiceLevelDescription;
	public StringAttribute          ServiceLevelGroup;
	public StringAttribute          ServiceProvider;
	public LongAttribute            StartDate;
	public StringAttribute          StartDateStr;
	public v_vms_getServiceTagProductDetails_ _v_vms_getServiceTagProductDetails;
	public StringAttribute          v_vms_key_attr_;

	public serviceTagWarrantyDetails_response_(VRPCRequest request, String name)
	{
		super(request, name);
	}

	/**
	 * Does no work and returns the same instance.
	 */
	public serviceTagWarrantyDetails_response_ _D_serviceTagWarrantyDetails_response_()
	{
		return this;
	}

	/**
	 * Creates the attributes in declaration order, each with this object as owner and a dotted
	 * name prefixed with "serviceTagWarrantyDetails_response". Casting the parent request fails if
	 * it is not the product-details request type. That failure, like any other throwable, is
	 * rethrown wrapped with this method's name.
	 */
	public serviceTagWarrantyDetails_response_ _serviceTagWarrantyDetails_response_()
	{
		try
		{
			EndDate = new LongAttribute(this, "EndDate", "serviceTagWarrantyDetails_response.EndDate");
			EndDateStr = new StringAttribute(this, "EndDateStr", "serviceTagWarrantyDetails_response.EndDateStr");
			EntitlementType = new StringAttribute(this, "EntitlementType", "serviceTagWarrantyDetails_response.EntitlementType");
			LineNum = new LongAttribute(this, "LineNum", "serviceTagWarrantyDetails_response.LineNum");
			ServiceLevelCode = new StringAttribute(this, "ServiceLevelCode", "serviceTagWarrantyDetails_response.ServiceLevelCode");
			ServiceLevelDescription = new StringAttribute(this, "ServiceLevelDescription", "serviceTagWarrantyDetails_response.ServiceLevelDescription");
			ServiceLevelGroup = new StringAttribute(this, "ServiceLevelGroup", "serviceTagWarrantyDetails_response.ServiceLevelGroup");
			ServiceProvider = new StringAttribute(this, "ServiceProvider", "serviceTagWarrantyDetails_response.ServiceProvider");
			StartDate = new LongAttribute(this, "StartDate", "serviceTagWarrantyDetails_response.StartDate");
			StartDateStr = new StringAttribute(this, "StartDateStr", "serviceTagWarrantyDetails_response.StartDateStr");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "serviceTagWarrantyDetails_response.v_vms_key_attr_");
			_v_vms_getServiceTagProductDetails = (v_vms_getServiceTagProductDetails_)getRequest();
			return this;
		} catch (Throwable e)
		{
			throw new VScriptRuntimeException("_serviceTagWarrantyDetails_response_", e);
		}
	}



}
