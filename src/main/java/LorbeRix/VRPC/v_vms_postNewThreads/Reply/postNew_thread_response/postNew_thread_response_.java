/*
 * Models the top-level reply of the post-new-threads call. Its VRPCError and postNew_threads
 * fields are string attributes named after the other two reply objects. They are not references to
 * the VRPCError_ and postNew_threads_ instances that the request builds separately. As with the
 * other objects, the constructor only registers this object, and _postNew_thread_response_ creates
 * the attributes and links the request.
 */
package LorbeRix.VRPC.v_vms_postNewThreads.Reply.postNew_thread_response;

import LorbeRix.VRPC.v_vms_postNewThreads.v_vms_postNewThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class postNew_thread_response_ extends VRPCOutputDataObject {    
    public StringAttribute VRPCError;	//Object 
    public StringAttribute postNew_threads;	//Object 
    public StringAttribute v_vms_key_attr_;	//Attribute 
    public StringAttribute v_vms_link_attr_;	//Attribute 
    public StringAttribute v_vms_link_field_attr_;	//Attribute 
    public postNew_thread_response_(VRPCRequest request, String name) {
        super(request, name);
    }

    /**
     * Returns this untouched, so none of the attribute fields are created.
     */
    public postNew_thread_response_ _D_postNew_thread_response_()  {
        return this;
    }

    public postNew_thread_response_ _postNew_thread_response_() {
        try {
            // The third argument is the field name prefixed with postNew_thread_response., which
            // matches the object name the request passes in.
            VRPCError = new StringAttribute(this, "VRPCError", "postNew_thread_response.VRPCError");		// Object 
            postNew_threads = new StringAttribute(this, "postNew_threads", "postNew_thread_response.postNew_threads");		// Object 
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "postNew_thread_response.v_vms_key_attr_");		// Attribute 
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "postNew_thread_response.v_vms_link_attr_");		// Attribute 
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "postNew_thread_response.v_vms_link_field_attr_");		// Attribute 
            // The object must have been built with a v_vms_postNewThreads_; otherwise the cast
            // fails and is wrapped below.
            _v_vms_postNewThreads = (v_vms_postNewThreads_) getRequest();
            return this;
        }
        catch(Throwable e) {
            throw new VScriptRuntimeException("_postNew_thread_response_", e);
        }
    }
   public v_vms_postNewThreads_ _v_vms_postNewThreads;	// project property
}
