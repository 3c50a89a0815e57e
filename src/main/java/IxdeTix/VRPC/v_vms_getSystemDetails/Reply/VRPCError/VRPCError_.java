package IxdeTix.VRPC.v_vms_getSystemDetails.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_getSystemDetails.v_vms_getSystemDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Reply object carrying an error's Message and StackTrace. Unlike the other reply objects, it has
 * only a key attribute and no link attributes.
 */
public class VRPCError_ extends VRPCOutputDataObject
{
	/* variable declarations and initializations*/
	public  StringAttribute Message;
	public  StringAttribute StackTrace;

	/* linked parent instances */
	public  v_vms_getSystemDetails_ _v_vms_getSystemDetails;

	/* system attribute: unique key (automatically created) */
	public StringAttribute v_vms_key_attr_;


	/**
	 * Fields stay null until _VRPCError_() runs.
	 */
	public VRPCError_(VRPCRequest request, String vdoName)
	{
		super(request, vdoName);

	} /* _VDO_VRPCError_ */


	public  VRPCError_ _D_VRPCError_()
	{
		return this;
	} /* _D */



	/* create children and initialize this' attributes */
	public  VRPCError_ _VRPCError_()
	{
		// The later cast of getRequest() requires the owning request to be a
		// v_vms_getSystemDetails_. Any other request type fails there and is rethrown as
		// VScriptRuntimeException.
		try
		{
			/* attributes */

			Message = new StringAttribute(
				this, "Message", "VRPCError.Message");


			StackTrace = new StringAttribute(
				this, "StackTrace", "VRPCError.StackTrace");


			/* system attribute: unique key (automatically created) */
			v_vms_key_attr_ = new StringAttribute(
				this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");



			/* set parent instance references */
			_v_vms_getSystemDetails = (v_vms_getSystemDetails_)getRequest();
		

			return this;

		} /* try */

		catch (Throwable t)
		{
			throw new VScriptRuntimeException("_VRPCError_", t);
		}
	} /* _VRPCError_ */





}
