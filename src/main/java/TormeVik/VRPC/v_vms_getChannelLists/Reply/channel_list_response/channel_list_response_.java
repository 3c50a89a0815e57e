/*
 * Declares the channel_list_response output data object of the v_vms_getChannelLists reply. It
 * holds three string attributes (VRPCError, channel_list_response and the key attribute) plus a
 * back reference to its request. The constructor only attaches the object to a request and local
 * ID. _channel_list_response_() then creates the attributes under names prefixed
 * "channel_list_response." and casts the request, so every field is null until it runs.
 */
package TormeVik.VRPC.v_vms_getChannelLists.Reply.channel_list_response;

import TormeVik.VRPC.v_vms_getChannelLists.v_vms_getChannelLists_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class channel_list_response_
	extends VRPCOutputDataObject
{
/////////////////////////////////////////////////////////////////////////////////////
//  ATTR_ROLE: output data object
/////////////////////////////////////////////////////////////////////////////////////


	public StringAttribute VRPCError;
	public StringAttribute channel_list_response;
	public v_vms_getChannelLists_ _v_vms_getChannelLists;
	public StringAttribute v_vms_key_attr_;

	public channel_list_response_(VRPCRequest pRequest, String pLocalID)
	{
		super(pRequest, pLocalID);
	}

	public channel_list_response_ _D_channel_list_response_()
	{
		return this;
	}

	public channel_list_response_ _channel_list_response_()
	{
		try
		{
			// This VRPCError is a plain string attribute, separate from the VRPCError_ object that
			// the request also holds.
			VRPCError =
				new StringAttribute(this
					,"VRPCError"
					,"channel_list_response.VRPCError"
				);

			channel_list_response =
				new StringAttribute(this
					,"channel_list_response"
					,"channel_list_response.channel_list_response"
				);

			v_vms_key_attr_ =
				new StringAttribute(this
					,"v_vms_key_attr_"
					,"channel_list_response.v_vms_key_attr_"
				);

			_v_vms_getChannelLists = (v_vms_getChannelLists_) getRequest();

			return this;
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_channel_list_response_",e);
		}
	}
}
