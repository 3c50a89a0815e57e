/*
 * Describes the error part of a getReviews reply as named string attributes created against this
 * object, plus a typed link back to the owning request. Setup takes two steps: the constructor
 * passes the request and generation name upward, and the underscore-named initializer must then
 * run before any field is read.
 */
package ZaltaNix.VRPC.v_vms_getReviews.Reply.VRPCError;

import ZaltaNix.VRPC.v_vms_getReviews.v_vms_getReviews_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{
	public v_vms_getReviews_ _v_vms_getReviews;
	public StringAttribute Message;
	public StringAttribute StackTrace;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public VRPCError_(VRPCRequest aVRPCRequest, String aGenerationName)
	{
		super(aVRPCRequest, aGenerationName);
	}

	public VRPCError_ _D_VRPCError_()
	{
		return this;
	}

	public VRPCError_ _VRPCError_()
	{
		try
		{
			Message = new StringAttribute(this, "Message", "VRPCError.Message");
			StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
			// The cast relies on this object having been created with a v_vms_getReviews_ request,
			// as v_vms_getReviews_._v_vms_getReviews_ does; any other request type ends up in the
			// catch below.
			_v_vms_getReviews = (v_vms_getReviews_)getRequest();
			return this;
		}
		catch(Throwable aExcept)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_VRPCError_", aExcept);
		}
	}
}
