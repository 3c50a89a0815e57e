/*
 * Represents the v_vms_getChannelLists request, which owns one input object and three reply
 * objects. _v_vms_getChannelLists_() links back to the project and builds each part with this
 * request as its owner. Each part casts getRequest() back to this class, so the parts must be
 * created through this initializer. sendVRPC then fills in the input and sends the request.
 */
package TormeVik.VRPC.v_vms_getChannelLists;

import TormeVik.VRPC.VRPC_;
import TormeVik.VRPC.v_vms_getChannelLists.Reply.VRPCError.VRPCError_;
import TormeVik.VRPC.v_vms_getChannelLists.Reply.channel.channel_;
import TormeVik.VRPC.v_vms_getChannelLists.Reply.channel_list_response.channel_list_response_;
import TormeVik.VRPC.v_vms_getChannelLists.Request.channel_list_request.channel_list_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getChannelLists_
	extends VRPCRequest
{
	public VRPC_ _VRPC;
	public channel_list_request_ channel_list_request;
	public VRPCError_ VRPCError;
	public channel_ channel;
	public channel_list_response_ channel_list_response;

	public v_vms_getChannelLists_(VRPCProject pProject, String pLocalID)
	{
		super(pProject, pLocalID);
	}

	public v_vms_getChannelLists_ _D_v_vms_getChannelLists_()
	{
		return this;
	}

	public v_vms_getChannelLists_ _v_vms_getChannelLists_()
	{
		try
		{
			// The accessors in VRPC_ pass themselves as the project, which satisfies this cast;
			// any other project type fails here and the failure is wrapped.
			_VRPC = (VRPC_) getProject();

			channel_list_request =
				new channel_list_request_(this, "channel_list_request")._channel_list_request_();

			VRPCError =
				new VRPCError_(this, "VRPCError")._VRPCError_();

			channel = new channel_(this, "channel")._channel_();

			channel_list_response =
				new channel_list_response_(this, "channel_list_response")._channel_list_response_();

			return this;
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_v_vms_getChannelLists_",e);
		}
	}

	public void sendVRPC(String video_category)
	{
		try
		{
			// reset runs before prepareVRPC, so whatever it does to the request happens before the
			// category is written, and send only runs once the input has been prepared.
			reset();
			channel_list_request.prepareVRPC(video_category);
			send();
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("sendVRPC",e);
		}
	}
}
