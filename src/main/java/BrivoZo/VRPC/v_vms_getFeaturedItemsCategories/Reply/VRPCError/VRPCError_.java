/*
 * Error reply object of the featured-items-categories request, holding Message, StackTrace and key
 * string attributes. After construction, _VRPCError_ must run to create these attributes and to
 * link the object back to its request by casting getRequest() to
 * v_vms_getFeaturedItemsCategories_.
 */
package BrivoZo.VRPC.v_vms_getFeaturedItemsCategories.Reply.VRPCError;

import BrivoZo.VRPC.v_vms_getFeaturedItemsCategories.v_vms_getFeaturedItemsCategories_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{
	public v_vms_getFeaturedItemsCategories_ _v_vms_getFeaturedItemsCategories;
	public StringAttribute Message;
	public StringAttribute StackTrace;
	public StringAttribute v_vms_key_attr_;
	
	public VRPCError_(VRPCRequest aRequest, String aName)
	{
		super ( aRequest, aName);
	}
	public VRPCError_ _D_VRPCError_ ()
	{
		return this; 
	}
	public VRPCError_ _VRPCError_ ()
	{
		try
		{
		Message = new StringAttribute ( this, "Message", "VRPCError.Message");
		
		StackTrace = new StringAttribute ( this, "StackTrace", "VRPCError.StackTrace");
		
		v_vms_key_attr_ = new StringAttribute ( this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
		
		_v_vms_getFeaturedItemsCategories = (v_vms_getFeaturedItemsCategories_) getRequest();
		
		return this;
		}
		catch (Throwable t)
		{
			// Any Throwable raised above, including a failed cast of the request, is rethrown
			// wrapped with this method's name.
			throw new VScriptRuntimeException ( "_VRPCError_", t);
		}
	}
}
