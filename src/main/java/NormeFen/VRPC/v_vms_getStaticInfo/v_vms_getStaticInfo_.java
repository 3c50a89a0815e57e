/*
 * Drives the static-info call. Initialisation casts the owning project and builds the request part
 * and the four reply parts, and sendVRPC then issues the call. The parts exist before sending only
 * when the initialiser has run, which the project's factory method arranges straight after
 * construction.
 */
package NormeFen.VRPC.v_vms_getStaticInfo;

import NormeFen.VRPC.VRPC_;
import NormeFen.VRPC.v_vms_getStaticInfo.Reply.Options.Options_;
import NormeFen.VRPC.v_vms_getStaticInfo.Reply.Questions.Questions_;
import NormeFen.VRPC.v_vms_getStaticInfo.Reply.Response.Response_;
import NormeFen.VRPC.v_vms_getStaticInfo.Reply.VRPCError.VRPCError_;
import NormeFen.VRPC.v_vms_getStaticInfo.Request.Request.Request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getStaticInfo_ extends VRPCRequest
{
	
	public VRPC_                         _VRPC;
	public Request_                      Request;
	public Options_                      Options;
	public Questions_                    Questions;

	public Response_                     Response;
	public VRPCError_                    VRPCError;

	public v_vms_getStaticInfo_(VRPCProject project, String name)
	{
		super(project, name);
	}

	public v_vms_getStaticInfo_ _D_v_vms_getStaticInfo_()
	{
		return this;
	}

	public v_vms_getStaticInfo_ _v_vms_getStaticInfo_()
	{
		try
		{
			// The cast fails if this request belongs to a project of a type other than the
			// static-info project.
			_VRPC = (VRPC_)getProject();
			// Each part is constructed with this request as parent and its own initialiser runs
			// immediately, in the order request, options, questions, response, error.
			Request = new Request_(this, "Request")._Request_();
			Options = new Options_(this, "Options")._Options_();
			Questions = new Questions_(this, "Questions")._Questions_();
			Response = new Response_(this, "Response")._Response_();
			VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
			return this;
		} catch (Throwable e)
		{
			throw new VScriptRuntimeException("_v_vms_getStaticInfo_", e);
		}
	}

	public void sendVRPC()
	{
		try
		{
			// Calls reset immediately before each send. Failures in either step are rethrown
			// wrapped with "sendVRPC".
			reset();
			send();
		} catch (Throwable e)
		{
			throw new VScriptRuntimeException("sendVRPC", e);
		}
	}

}
