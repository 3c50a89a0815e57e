/*
 * Holds the error reply of the post-new-threads call as the string attributes Message and
 * StackTrace, plus the three v_vms attributes. v_vms_postNewThreads_ builds it with new
 * VRPCError_(this, ...)._VRPCError_(). The constructor registers it with its request, and the init
 * method then fills the fields.
 */
package LorbeRix.VRPC.v_vms_postNewThreads.Reply.VRPCError;

import LorbeRix.VRPC.v_vms_postNewThreads.v_vms_postNewThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {    
    public StringAttribute Message;	//Object 
    public StringAttribute StackTrace;	//Object 
    public StringAttribute v_vms_key_attr_;	//Attribute 
    public StringAttribute v_vms_link_attr_;	//Attribute 
    public StringAttribute v_vms_link_field_attr_;	//Attribute 
    public VRPCError_(VRPCRequest request, String name) {
        super(request, name);
    }

    public VRPCError_ _D_VRPCError_()  {
        return this;
    }

    /**
     * Any failure while creating attributes or casting the request is rethrown as a
     * VScriptRuntimeException tagged _VRPCError_, so callers see one exception type.
     */
    public VRPCError_ _VRPCError_() {
        try {
            Message = new StringAttribute(this, "Message", "VRPCError.Message");		// Object 
            StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");		// Object 
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");		// Attribute 
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");		// Attribute 
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");		// Attribute 
            // Stores the owning request typed as v_vms_postNewThreads_, so code on this object can
            // reach the request's other child objects.
            _v_vms_postNewThreads = (v_vms_postNewThreads_) getRequest();
            return this;
        }
        catch(Throwable e) {
            throw new VScriptRuntimeException("_VRPCError_", e);
        }
    }
   public v_vms_postNewThreads_ _v_vms_postNewThreads;	// project property
}
