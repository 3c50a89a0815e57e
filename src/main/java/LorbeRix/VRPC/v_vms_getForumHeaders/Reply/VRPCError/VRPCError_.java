/*
 * Holds the error reply of the forum-headers request as five string attributes. The constructor
 * only registers the object with its request. _VRPCError_ then creates each attribute and keeps a
 * typed link back to the request that owns it.
 */
package LorbeRix.VRPC.v_vms_getForumHeaders.Reply.VRPCError;

import LorbeRix.VRPC.v_vms_getForumHeaders.v_vms_getForumHeaders_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject 
{	
	/**
	 * Set only at the end of _VRPCError_, and null before that call.
	 */
	public v_vms_getForumHeaders_ _v_vms_getForumHeaders;
	public StringAttribute Message;
	public StringAttribute StackTrace;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	/**
	 * Leaves every attribute field null. _VRPCError_ must follow, as v_vms_getForumHeaders_ does
	 * when it builds this object.
	 */
	public VRPCError_(VRPCRequest request_, String name_)
    {
      super(request_, name_);
    }

	public VRPCError_ _D_VRPCError_()
    {
        return this;
    }

	public VRPCError_ _VRPCError_()
	{
		try {

			// Each attribute gets a short name and a qualified name with the "VRPCError." prefix.
			Message = new StringAttribute( this, "Message", "VRPCError.Message");
			StackTrace = new StringAttribute( this, "StackTrace", "VRPCError.StackTrace");
			v_vms_key_attr_ = new StringAttribute( this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute( this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute( this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");

			// Runs after the attributes exist. If the owning request is not a
			// v_vms_getForumHeaders_, the attributes are already built but the cast throws and the
			// whole call fails.
			_v_vms_getForumHeaders = (v_vms_getForumHeaders_)getRequest();
	    	return this;
        }
        catch (java.lang.Throwable ex)
        {
          throw new VScriptRuntimeException("_VRPCError_", ex);
        }
	}
}
