/*
 * Error reply record of the hot-topics call, holding one key attribute and a back-reference to its
 * owning request; _VRPCError_() must run after the constructor to fill both.
 */
package TalraTo.VRPC.v_vms_getHotTopics.Reply.VRPCError;

import TalraTo.VRPC.v_vms_getHotTopics.v_vms_getHotTopics_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject 
{
	public v_vms_getHotTopics_ _v_vms_getHotTopics;
	public StringAttribute v_vms_key_attr_;
	
	public VRPCError_(VRPCRequest datasource, String name)
	{
		super(datasource, name);
	}
		
    public VRPCError_ _D_VRPCError_()
    {	    
    	return this;
    }

    public VRPCError_ _VRPCError_() 
    {

      try
	  {

	    v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");

	    // The cast assumes the owner is a v_vms_getHotTopics_; any other request type throws,
	    // which the catch rethrows as VScriptRuntimeException.
	    _v_vms_getHotTopics = (v_vms_getHotTopics_)(getRequest());

	    return this;
	  }
	  catch (Throwable t)
	  {
	    throw new VScriptRuntimeException("_VRPCError_", t); 
	  }
      
    }
}
