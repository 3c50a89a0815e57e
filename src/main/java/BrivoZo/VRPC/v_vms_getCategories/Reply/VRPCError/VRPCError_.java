/*
 * Describes the error part of a v_vms_getCategories reply as a VRPC output object with five string
 * attributes. Creating it takes two steps. The constructor links it to its parent request and
 * attribute name. Then _VRPCError_ builds the attributes and caches the owning request. Until that
 * second call every field is null.
 */
package BrivoZo.VRPC.v_vms_getCategories.Reply.VRPCError;

import BrivoZo.VRPC.v_vms_getCategories.v_vms_getCategories_;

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

	/**
	 * Returns this without building any attribute, so the fields stay null.
	 */
	public VRPCError_ _D_VRPCError_()
	{
		return this;
	}

	public StringAttribute Message;
	public StringAttribute StackTrace;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public VRPCError_ _VRPCError_()
	{
		try 
		{
			Message = new StringAttribute(this, "Message", "VRPCError.Message");
			StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
			// If the parent request is not a v_vms_getCategories_, this cast throws
			// ClassCastException, which the catch below wraps.
			_v_vms_getCategories = (v_vms_getCategories_) getRequest();
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_VRPCError_", e);
		}
		return this;
	}

	public v_vms_getCategories_ _v_vms_getCategories;
}
