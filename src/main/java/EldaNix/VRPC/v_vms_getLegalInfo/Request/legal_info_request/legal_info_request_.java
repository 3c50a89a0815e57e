/*
 * Declares the input data object of the v_vms_getLegalInfo request, made of one string attribute
 * and a link back to its request. The constructor only attaches the object to a request and local
 * ID, and _legal_info_request_() then creates the attribute and binds the request, so both fields
 * stay null until it runs.
 */
package EldaNix.VRPC.v_vms_getLegalInfo.Request.legal_info_request;

import EldaNix.VRPC.v_vms_getLegalInfo.v_vms_getLegalInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class legal_info_request_
	extends VRPCInputDataObject
{
/////////////////////////////////////////////////////////////////////////////////////
//  ATTR_ROLE: input data object
/////////////////////////////////////////////////////////////////////////////////////


	public v_vms_getLegalInfo_ _v_vms_getLegalInfo;
	public StringAttribute v_vms_key_attr_;

	public legal_info_request_(VRPCRequest pRequest, String pLocalID)
	{
		super(pRequest, pLocalID);
	}

	public legal_info_request_ _D_legal_info_request_()
	{
		return this;
	}

	public legal_info_request_ _legal_info_request_()
	{
		try
		{
			v_vms_key_attr_ =
				new StringAttribute(this
					,"v_vms_key_attr_"
					,"legal_info_request.v_vms_key_attr_"
				);

			// The cast fails if the request given to the constructor is not a v_vms_getLegalInfo_,
			// and that failure is rethrown wrapped like any other.
			_v_vms_getLegalInfo = (v_vms_getLegalInfo_) getRequest();

			return this;
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_legal_info_request_",e);
		}
	}
}
