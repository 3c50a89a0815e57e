/*
 * Describes the success reply of the clear session call, whose one data attribute is
 * clearSessionStatus, alongside three v_vms_ attributes. It is built in two steps: the constructor
 * passes the request and object id to the base class, and _clearSession_response_() creates the
 * attributes and casts getRequest() to v_vms_clearSession_.
 */
package IxdeTix.VRPC.v_vms_clearSession.Reply.clearSession_response;

import IxdeTix.VRPC.v_vms_clearSession.v_vms_clearSession_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class clearSession_response_ extends VRPCOutputDataObject
{
	// parents
	public	v_vms_clearSession_ _v_vms_clearSession;
	
	// children primitive attributes
	public StringAttribute clearSessionStatus ;
	public StringAttribute v_vms_key_attr_ ;
	public StringAttribute v_vms_link_attr_ ;
	public StringAttribute v_vms_link_field_attr_ ;


	public clearSession_response_(VRPCRequest _request, String objectId)
	{
		super(_request, objectId);
	}
	
	/**
	 * Returns this as is, so the attribute fields stay null until the initializer runs.
	 */
	public clearSession_response_ _D_clearSession_response_()
	{
		return this;
	}
	
	public clearSession_response_ _clearSession_response_()
	{
		try
		{		
			// The second argument is the attribute's own name and the third is the name prefixed
			// with clearSession_response.
			clearSessionStatus = new StringAttribute(this, "clearSessionStatus", "clearSession_response.clearSessionStatus");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "clearSession_response.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "clearSession_response.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "clearSession_response.v_vms_link_field_attr_");
			_v_vms_clearSession = (v_vms_clearSession_)getRequest();
			return this;
		}
		catch (Throwable throwable)
		{
			throw new VScriptRuntimeException("_clearSession_response_", throwable);
		}
	}
}
