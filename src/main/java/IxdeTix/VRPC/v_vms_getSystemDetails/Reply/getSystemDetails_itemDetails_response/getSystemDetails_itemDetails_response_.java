/*
 * Describes the item details part of a getSystemDetails reply as a data object whose fields are
 * string attributes. The owning request object first calls the constructor and then the init
 * method. Init creates every attribute and links back to that request, so all fields stay null
 * until it runs. Each attribute is given this object, a short name, and the same name prefixed
 * with the object name.
 */
package IxdeTix.VRPC.v_vms_getSystemDetails.Reply.getSystemDetails_itemDetails_response;

import IxdeTix.VRPC.v_vms_getSystemDetails.v_vms_getSystemDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getSystemDetails_itemDetails_response_ extends VRPCOutputDataObject
{
	/* variable declarations and initializations*/
	public  StringAttribute SKU;
	public  StringAttribute description;
	public  StringAttribute id;
	public  StringAttribute module;
	public  StringAttribute productCode;

	/* linked parent instances */
	public  v_vms_getSystemDetails_ _v_vms_getSystemDetails;

	/* system attribute: foreign keys to other tables (automatically created) */
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;


	public getSystemDetails_itemDetails_response_(VRPCRequest request, String vdoName)
	{
		super(request, vdoName);

	} /* _VDO_getSystemDetails_itemDetails_response_ */


	/**
	 * Returns this without touching any field, so it never runs init again.
	 */
	public  getSystemDetails_itemDetails_response_ _D_getSystemDetails_itemDetails_response_()
	{
		return this;
	} /* _D */



	/* create children and initialize this' attributes */
	public  getSystemDetails_itemDetails_response_ _getSystemDetails_itemDetails_response_()
	{
		// Any failure while creating the attributes or casting the request is rethrown as a
		// VScriptRuntimeException tagged with this method's name, with the original as its cause.
		try
		{
			/* attributes */

			SKU = new StringAttribute(
				this, "SKU", "getSystemDetails_itemDetails_response.SKU");


			description = new StringAttribute(
				this, "description", "getSystemDetails_itemDetails_response.description");


			id = new StringAttribute(
				this, "id", "getSystemDetails_itemDetails_response.id");


			module = new StringAttribute(
				this, "module", "getSystemDetails_itemDetails_response.module");


			productCode = new StringAttribute(
				this, "productCode", "getSystemDetails_itemDetails_response.productCode");


			/* system attribute: foreign keys to other tables (automatically created) */
			v_vms_key_attr_ = new StringAttribute(
				this, "v_vms_key_attr_", "getSystemDetails_itemDetails_response.v_vms_key_attr_");

			v_vms_link_attr_ = new StringAttribute(
				this, "v_vms_link_attr_", "getSystemDetails_itemDetails_response.v_vms_link_attr_");

			v_vms_link_field_attr_ = new StringAttribute(
				this, "v_vms_link_field_attr_", "getSystemDetails_itemDetails_response.v_vms_link_field_attr_");



			/* set parent instance references */
			_v_vms_getSystemDetails = (v_vms_getSystemDetails_)getRequest();
		

			// Returning this lets the parent construct, initialize and store the object in one
			// expression.
			return this;

		} /* try */

		catch (Throwable t)
		{
			throw new VScriptRuntimeException("_getSystemDetails_itemDetails_response_", t);
		}
	} /* _getSystemDetails_itemDetails_response_ */





}
