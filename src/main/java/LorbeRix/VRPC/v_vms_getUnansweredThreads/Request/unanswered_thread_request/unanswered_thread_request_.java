/*
 * Describes the input side of the unanswered-threads call: a single string Id plus three v_vms
 * string attributes. As with the reply objects, the constructor only registers the request and
 * name with VRPCInputDataObject. _unanswered_thread_request_ must run afterward to create the
 * attributes and store the owning request.
 */
package LorbeRix.VRPC.v_vms_getUnansweredThreads.Request.unanswered_thread_request;

import LorbeRix.VRPC.v_vms_getUnansweredThreads.v_vms_getUnansweredThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class unanswered_thread_request_ extends VRPCInputDataObject {    
    public StringAttribute Id;	//Object 
    public StringAttribute v_vms_key_attr_;	//Attribute 
    public StringAttribute v_vms_link_attr_;	//Attribute 
    public StringAttribute v_vms_link_field_attr_;	//Attribute 
    public unanswered_thread_request_(VRPCRequest request, String name) {
        super(request, name);
    }

    /**
     * Returns this without building attributes, so Id and the other fields stay null.
     */
    public unanswered_thread_request_ _D_unanswered_thread_request_()  {
        return this;
    }

    public unanswered_thread_request_ _unanswered_thread_request_() {
        try {
            // Id is a plain string attribute here, while the reply record uses an IDAttribute for
            // its Id.
            Id = new StringAttribute(this, "Id", "unanswered_thread_request.Id");		// Object 
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "unanswered_thread_request.v_vms_key_attr_");		// Attribute 
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "unanswered_thread_request.v_vms_link_attr_");		// Attribute 
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "unanswered_thread_request.v_vms_link_field_attr_");		// Attribute 
            // Throws ClassCastException if the request is not a v_vms_getUnansweredThreads_; the
            // catch below wraps it in a VScriptRuntimeException.
            _v_vms_getUnansweredThreads = (v_vms_getUnansweredThreads_) getRequest();
            return this;
        }
        catch(Throwable e) {
            throw new VScriptRuntimeException("_unanswered_thread_request_", e);
        }
    }
   public v_vms_getUnansweredThreads_ _v_vms_getUnansweredThreads;	// project property
}
