/*
 * Represents one getSystemDetails remote call: it owns the request data object and the error, item
 * details and status reply objects, and it sends the call. Init builds each child with this object
 * as its request and runs the child's init, so each child can cast back to this class. sendVRPC
 * resets the call, fills the request row and sends it. Init must run before sendVRPC, or the
 * request field is null.
 */
package IxdeTix.VRPC.v_vms_getSystemDetails;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_getSystemDetails.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_getSystemDetails.Reply.getSystemDetails_itemDetails_response.getSystemDetails_itemDetails_response_;
import IxdeTix.VRPC.v_vms_getSystemDetails.Reply.getSystemDetails_status_response.getSystemDetails_status_response_;
import IxdeTix.VRPC.v_vms_getSystemDetails.Request.getSystemDetails_request.getSystemDetails_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getSystemDetails_ extends VRPCRequest
{
	/* attributes */
	public  VRPCError_ VRPCError;
	public  getSystemDetails_itemDetails_response_ getSystemDetails_itemDetails_response;
	public  getSystemDetails_request_ getSystemDetails_request;
	public  getSystemDetails_status_response_ getSystemDetails_status_response;

	/* project attributes */
	public  VRPC_ _VRPC;


	public v_vms_getSystemDetails_(VRPCProject project, String vdoName)
	{
		super(project, vdoName);

	} /* _VDO_v_vms_getSystemDetails_ */


	public  v_vms_getSystemDetails_ _D_v_vms_getSystemDetails_()
	{
		return this;
	} /* _D */



	/* create children and initialize this' attributes */
	public  v_vms_getSystemDetails_ _v_vms_getSystemDetails_()
	{
		try
		{
			/* project properties */
			_VRPC = (VRPC_)getProject();

			/* child objects */
			getSystemDetails_request = new getSystemDetails_request_(
				this, "getSystemDetails_request")._getSystemDetails_request_();

			VRPCError = new VRPCError_(
				this, "VRPCError")._VRPCError_();

			getSystemDetails_itemDetails_response = new getSystemDetails_itemDetails_response_(
				this, "getSystemDetails_itemDetails_response")._getSystemDetails_itemDetails_response_();

			getSystemDetails_status_response = new getSystemDetails_status_response_(
				this, "getSystemDetails_status_response")._getSystemDetails_status_response_();

			return this;

		} /* try */

		catch (Throwable t)
		{
			throw new VScriptRuntimeException("_v_vms_getSystemDetails_", t);
		}
	} /* _v_vms_getSystemDetails_ */





	/* methods */
	public void sendVRPC(String deviceId, String indexId)
	{
		try
		{
			// Runs reset before the row is prepared and send after it, so send sees the row
			// written for this call's deviceId and indexId.
			reset();

			getSystemDetails_request.prepareVRPC(deviceId,indexId);

			send();

			return;

		} /* try */

		catch (Throwable t)
		{
			// Failures in any of the three steps surface as one VScriptRuntimeException named
			// sendVRPC, with the original as its cause.
			throw new VScriptRuntimeException("sendVRPC", t);
		}
	} /* sendVRPC */



}
