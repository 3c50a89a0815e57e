/*
 * Carries the success reply of the post-new-threads call: a single StatusMessage string attribute
 * plus the three v_vms attributes. It is the last child that v_vms_postNewThreads_ creates. Like
 * the others, it has no attributes until _postNew_threads_ runs after the constructor.
 */
package LorbeRix.VRPC.v_vms_postNewThreads.Reply.postNew_threads;

import LorbeRix.VRPC.v_vms_postNewThreads.v_vms_postNewThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class postNew_threads_ extends VRPCOutputDataObject {    
    public StringAttribute StatusMessage;	//Object 
    public StringAttribute v_vms_key_attr_;	//Attribute 
    public StringAttribute v_vms_link_attr_;	//Attribute 
    public StringAttribute v_vms_link_field_attr_;	//Attribute 
    public postNew_threads_(VRPCRequest request, String name) {
        super(request, name);
    }

    /**
     * Returns this without creating StatusMessage or the v_vms attributes.
     */
    public postNew_threads_ _D_postNew_threads_()  {
        return this;
    }

    /**
     * Builds the four attributes in declaration order, stores the owning request and returns this
     * for chaining. Any Throwable becomes a VScriptRuntimeException named _postNew_threads_.
     */
    public postNew_threads_ _postNew_threads_() {
        try {
            StatusMessage = new StringAttribute(this, "StatusMessage", "postNew_threads.StatusMessage");		// Object 
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "postNew_threads.v_vms_key_attr_");		// Attribute 
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "postNew_threads.v_vms_link_attr_");		// Attribute 
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "postNew_threads.v_vms_link_field_attr_");		// Attribute 
            _v_vms_postNewThreads = (v_vms_postNewThreads_) getRequest();
            return this;
        }
        catch(Throwable e) {
            throw new VScriptRuntimeException("_postNew_threads_", e);
        }
    }
   public v_vms_postNewThreads_ _v_vms_postNewThreads;	// project property
}
