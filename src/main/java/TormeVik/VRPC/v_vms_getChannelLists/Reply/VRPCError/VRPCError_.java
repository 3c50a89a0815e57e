/*
 * Declares the VRPCError output data object of the v_vms_getChannelLists reply, which holds one
 * string attribute and a reference to its request. After the constructor attaches it to a request,
 * _VRPCError_() must run to create the attribute and bind the request, and v_vms_getChannelLists_
 * does both while it builds itself.
 */
package TormeVik.VRPC.v_vms_getChannelLists.Reply.VRPCError;

import TormeVik.VRPC.v_vms_getChannelLists.v_vms_getChannelLists_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_
	extends VRPCOutputDataObject
{
/////////////////////////////////////////////////////////////////////////////////////
//  ATTR_ROLE: output data object
/////////////////////////////////////////////////////////////////////////////////////


	public v_vms_getChannelLists_ _v_vms_getChannelLists;
	public StringAttribute v_vms_key_attr_;

	public VRPCError_(VRPCRequest pRequest, String pLocalID)
	{
		super(pRequest, pLocalID);
	}

	public VRPCError_ _D_VRPCError_()
	{
		return this;
	}

	public VRPCError_ _VRPCError_()
	{
		try
		{
			v_vms_key_attr_ =
				new StringAttribute(this
					,"v_vms_key_attr_"
					,"VRPCError.v_vms_key_attr_"
				);

			// If the owning request is of another type, the ClassCastException here is wrapped
			// like any other failure.
			_v_vms_getChannelLists = (v_vms_getChannelLists_) getRequest();

			return this;
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_VRPCError_",e);
		}
	}
}
