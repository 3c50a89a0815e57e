/*
 * Describes the input row of the clear session call and fills it with a single deviceId. After
 * construction, _clearSession_request_() creates the four attributes and links to the owning
 * v_vms_clearSession_. prepareVRPC then takes a new row through that owner's clearSession_request
 * field, sets deviceId on it and applies the update.
 */
package IxdeTix.VRPC.v_vms_clearSession.Request.clearSession_request;

import IxdeTix.VRPC.v_vms_clearSession.v_vms_clearSession_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class clearSession_request_ extends VRPCInputDataObject
{
	// parents
	public	v_vms_clearSession_ _v_vms_clearSession;
	
	// children primitive attributes
	public StringAttribute deviceId ;
	public StringAttribute v_vms_key_attr_ ;
	public StringAttribute v_vms_link_attr_ ;
	public StringAttribute v_vms_link_field_attr_ ;


	public clearSession_request_(VRPCRequest _request, String objectId)
	{
		super(_request, objectId);
	}
	
	public clearSession_request_ _D_clearSession_request_()
	{
		return this;
	}
	
	public clearSession_request_ _clearSession_request_()
	{
		try
		{		
			deviceId = new StringAttribute(this, "deviceId", "clearSession_request.deviceId");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "clearSession_request.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "clearSession_request.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "clearSession_request.v_vms_link_field_attr_");
			_v_vms_clearSession = (v_vms_clearSession_)getRequest();
			return this;
		}
		catch (Throwable throwable)
		{
			throw new VScriptRuntimeException("_clearSession_request_", throwable);
		}
	}
	
	
	/**
	 * The owner assigns its clearSession_request field only after this object's initializer
	 * returns. Calling this earlier therefore fails with a NullPointerException, which is wrapped
	 * as a VScriptRuntimeException. The v_vms_ attributes are left unset on the row.
	 */
	public void prepareVRPC(String deviceId)
	{
		try
		{
			DataRow 	r = _v_vms_clearSession.clearSession_request.getNewRow();
			
			// A null deviceId is passed to setStringValue without any check here.
			_v_vms_clearSession.clearSession_request.deviceId.setStringValue(deviceId, r);
		
			r.applyUpdates();		
		}
		catch (Throwable throwable)
		{
			throw new VScriptRuntimeException("prepareVRPC", throwable);
		}
	}
	
}
