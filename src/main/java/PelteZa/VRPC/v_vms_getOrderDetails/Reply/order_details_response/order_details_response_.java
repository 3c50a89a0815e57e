package PelteZa.VRPC.v_vms_getOrderDetails.Reply.order_details_response;

import PelteZa.VRPC.v_vms_getOrderDetails.v_vms_getOrderDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Output entity of the getOrderDetails reply. Its attribute fields stay null until
 * _order_details_response_() runs; _D_order_details_response_() does not create them.
 */
public class order_details_response_ extends VRPCOutputDataObject
{

	/**
	 * Object reference(s) to other dependent elements in project, in alphabetical order.
	 */
	public v_vms_getOrderDetails_ _v_vms_getOrderDetails;

	/**
	 * Attributes defined in VRPC project in alphabetical order.
	 */
	public StringAttribute order_details;
	public StringAttribute order_skus;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	/**
	 * Constructor and base initializer
	 */
	public order_details_response_(VRPCRequest request, String name)
	{
		super(request, name);
	}

	/**
	 * Returns the current object without further initialization.
	 * 
	 * @return Reference to current object
	 */
	public order_details_response_ _D_order_details_response_()
	{
		return this;
	}

	/**
	 * Class initializer script. Fills reference attributes and assigns object(s) to other dependent object(s).
	 * 
	 * @return Reference to current object
	 */
	public order_details_response_ _order_details_response_()
	{
		try
		{
			// The second argument matches the field name and the third is
			// "order_details_response." plus that name, so the entity name and attribute names
			// must change together.
			order_details = new StringAttribute(this, "order_details", "order_details_response.order_details");
			order_skus = new StringAttribute(this, "order_skus", "order_details_response.order_skus");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "order_details_response.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "order_details_response.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "order_details_response.v_vms_link_field_attr_");
			// This works only when the owning request is a v_vms_getOrderDetails_. Any other type
			// throws a ClassCastException, which the catch below wraps.
			_v_vms_getOrderDetails = (v_vms_getOrderDetails_)getRequest();
			return this;
		}
		catch (Throwable exc)
		{
			throw new VScriptRuntimeException("_order_details_response_", exc);
		}
	}
}
