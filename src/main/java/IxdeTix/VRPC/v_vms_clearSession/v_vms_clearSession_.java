/*
 * Represents the clear session remote call: it owns its request row, error reply and response
 * reply objects, and sends one call for a given device id. _v_vms_clearSession_() must run after
 * the constructor to link to the VRPC_ project and build the three children, each of which casts
 * back to this object. sendVRPC then resets the request, fills the request row and sends it.
 */
package IxdeTix.VRPC.v_vms_clearSession;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_clearSession.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_clearSession.Reply.clearSession_response.clearSession_response_;
import IxdeTix.VRPC.v_vms_clearSession.Request.clearSession_request.clearSession_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_clearSession_ extends VRPCRequest
{
	// parents
	public	VRPC_ _VRPC;
	
	// children non-primitive attributes
	public	clearSession_request_ clearSession_request;
	public	VRPCError_ VRPCError;
	public	clearSession_response_ clearSession_response;
	

	public v_vms_clearSession_(VRPCProject _project, String tagName)
	{
		super(_project, tagName);
	}
	
	public v_vms_clearSession_ _D_v_vms_clearSession_()
	{
		return this;
	}
	
	public v_vms_clearSession_ _v_vms_clearSession_()
	{
		try
		{		
			_VRPC = (VRPC_)getProject();
					
			// Each child's initializer runs before the matching field here is assigned, so a child
			// must not use this object's fields while it is being initialized.
			clearSession_request = new clearSession_request_(this, "clearSession_request")._clearSession_request_();
			VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
			clearSession_response = new clearSession_response_(this, "clearSession_response")._clearSession_response_();
			return this;
		}
		catch (Throwable throwable)
		{
			throw new VScriptRuntimeException("_v_vms_clearSession_", throwable);
		}
	}
	
	public void sendVRPC(String deviceId)
	{
		try
		{
			reset();
			// Filling happens between reset() and send(), and it relies on clearSession_request
			// having been set by the initializer.
			clearSession_request.prepareVRPC(
					deviceId
					);
			send();		
		}
		catch(Throwable throwable)
		{
			throw new VScriptRuntimeException("sendVRPC", throwable);
		}		
	}
}
