/*
 * Describes the error part of a v_vms_getFeaturedDesktopsCategories reply as a VRPC output object
 * with three string attributes: a message, a stack trace and a key. The owning request builds it
 * with the constructor followed by _VRPCError_, which fills the fields and caches the request.
 * Before that call the fields are null.
 */
package BrivoZo.VRPC.v_vms_getFeaturedDesktopsCategories.Reply.VRPCError;

import BrivoZo.VRPC.v_vms_getFeaturedDesktopsCategories.v_vms_getFeaturedDesktopsCategories_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{
	public VRPCError_( VRPCRequest parent, String parentAttribute )
	{
		super( parent, parentAttribute );
	}

	public VRPCError_ _D_VRPCError_()
	{
		return this;
	}

	public StringAttribute Message;
	public StringAttribute StackTrace;
	public StringAttribute v_vms_key_attr_;

	public VRPCError_ _VRPCError_()
	{
		try 
		{
			Message = new StringAttribute(this, "Message", "VRPCError.Message");
			StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
			// This cast ties the class to that one request type; under any other parent the
			// initializer fails with a wrapped exception.
			_v_vms_getFeaturedDesktopsCategories = (v_vms_getFeaturedDesktopsCategories_) getRequest();
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_VRPCError_", e);
		}
		return this;
	}

	public v_vms_getFeaturedDesktopsCategories_ _v_vms_getFeaturedDesktopsCategories;
}
