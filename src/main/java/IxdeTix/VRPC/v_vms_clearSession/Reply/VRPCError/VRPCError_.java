/*
 * Describes the error reply of the clear session call: a Message and a StackTrace string attribute
 * plus three v_vms_ attributes. The constructor only passes the request and object id to the base
 * class. _VRPCError_() must then be called to create the attributes and cast getRequest() to
 * v_vms_clearSession_, as that class does when it builds its children.
 */
package IxdeTix.VRPC.v_vms_clearSession.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_clearSession.v_vms_clearSession_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{
	// parents
	public	v_vms_clearSession_ _v_vms_clearSession;
	
	// children primitive attributes
	public StringAttribute Message ;
	public StringAttribute StackTrace ;
	public StringAttribute v_vms_key_attr_ ;
	public StringAttribute v_vms_link_attr_ ;
	public StringAttribute v_vms_link_field_attr_ ;


	public VRPCError_(VRPCRequest _request, String objectId)
	{
		super(_request, objectId);
	}
	
	/**
	 * Skips attribute creation, so the fields stay null.
	 */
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
			// Any failure here, including a failed cast, is rethrown as a VScriptRuntimeException
			// named after the method.
			_v_vms_clearSession = (v_vms_clearSession_)getRequest();
			return this;
		}
		catch (Throwable throwable)
		{
			throw new VScriptRuntimeException("_VRPCError_", throwable);
		}
	}
}
