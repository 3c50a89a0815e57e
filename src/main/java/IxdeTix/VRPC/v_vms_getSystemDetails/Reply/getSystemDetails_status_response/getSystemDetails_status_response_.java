/*
 * Holds the status part of a getSystemDetails reply: two string attributes for the status and its
 * details, plus key and link attributes. The init method creates these attributes, not the
 * constructor. The owning request constructs the object, calls init and keeps the returned object.
 * Init also stores that request, cast to its concrete type, for navigating back to it.
 */
package IxdeTix.VRPC.v_vms_getSystemDetails.Reply.getSystemDetails_status_response;

import IxdeTix.VRPC.v_vms_getSystemDetails.v_vms_getSystemDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getSystemDetails_status_response_ extends VRPCOutputDataObject
{
	/* variable declarations and initializations*/
	public  StringAttribute getSystemDetailsStatus;
	public  StringAttribute getSystemDetailsStatusDetails;

	/* linked parent instances */
	public  v_vms_getSystemDetails_ _v_vms_getSystemDetails;

	/* system attribute: foreign keys to other tables (automatically created) */
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;


	public getSystemDetails_status_response_(VRPCRequest request, String vdoName)
	{
		super(request, vdoName);

	} /* _VDO_getSystemDetails_status_response_ */


	/**
	 * Returns this unchanged and creates no attributes.
	 */
	public  getSystemDetails_status_response_ _D_getSystemDetails_status_response_()
	{
		return this;
	} /* _D */



	/* create children and initialize this' attributes */
	public  getSystemDetails_status_response_ _getSystemDetails_status_response_()
	{
		// The cast of getRequest() succeeds only when the object was built with a
		// v_vms_getSystemDetails_ as its request. Otherwise the ClassCastException is wrapped in a
		// VScriptRuntimeException named after this method.
		try
		{
			/* attributes */

			getSystemDetailsStatus = new StringAttribute(
				this, "getSystemDetailsStatus", "getSystemDetails_status_response.getSystemDetailsStatus");


			getSystemDetailsStatusDetails = new StringAttribute(
				this, "getSystemDetailsStatusDetails", "getSystemDetails_status_response.getSystemDetailsStatusDetails");


			/* system attribute: foreign keys to other tables (automatically created) */
			v_vms_key_attr_ = new StringAttribute(
				this, "v_vms_key_attr_", "getSystemDetails_status_response.v_vms_key_attr_");

			v_vms_link_attr_ = new StringAttribute(
				this, "v_vms_link_attr_", "getSystemDetails_status_response.v_vms_link_attr_");

			v_vms_link_field_attr_ = new StringAttribute(
				this, "v_vms_link_field_attr_", "getSystemDetails_status_response.v_vms_link_field_attr_");



			/* set parent instance references */
			_v_vms_getSystemDetails = (v_vms_getSystemDetails_)getRequest();
		

			// The parent stores this return value as its status reply field.
			return this;

		} /* try */

		catch (Throwable t)
		{
			throw new VScriptRuntimeException("_getSystemDetails_status_response_", t);
		}
	} /* _getSystemDetails_status_response_ */





}
