/*
 * Describes one reply record of the unanswered-threads call as typed attributes. ForumId,
 * LastPostedDate and Title are strings, Id is an ID attribute, ReplyCount is an integer, and there
 * are three v_vms string attributes. Construction takes two steps. The constructor only hands the
 * request and name to VRPCOutputDataObject, and _unanswered_threads_ then creates every attribute
 * and links back to the owning request. Until that second call, every attribute field stays null.
 */
package LorbeRix.VRPC.v_vms_getUnansweredThreads.Reply.unanswered_threads;

import LorbeRix.VRPC.v_vms_getUnansweredThreads.v_vms_getUnansweredThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.IDAttribute;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class unanswered_threads_ extends VRPCOutputDataObject {    
    public StringAttribute ForumId;	//Object 
    public IDAttribute Id;	//Object 
    public StringAttribute LastPostedDate;	//Object 
    public IntegerAttribute ReplyCount;	//Object 
    public StringAttribute Title;	//Object 
    public StringAttribute v_vms_key_attr_;	//Attribute 
    public StringAttribute v_vms_link_attr_;	//Attribute 
    public StringAttribute v_vms_link_field_attr_;	//Attribute 
    public unanswered_threads_(VRPCRequest request, String name) {
        super(request, name);
    }

    /**
     * Returns this object without creating any attributes, so all its fields remain null after
     * this call.
     */
    public unanswered_threads_ _D_unanswered_threads_()  {
        return this;
    }

    /**
     * Creates the attributes and caches the owning request, then returns this so the call can be
     * chained right after the constructor.
     */
    public unanswered_threads_ _unanswered_threads_() {
        try {
            // Each attribute gets this object, its field name, and the same name prefixed with
            // unanswered_threads.
            ForumId = new StringAttribute(this, "ForumId", "unanswered_threads.ForumId");		// Object 
            Id = new IDAttribute(this, "Id", "unanswered_threads.Id");		// Object 
            LastPostedDate = new StringAttribute(this, "LastPostedDate", "unanswered_threads.LastPostedDate");		// Object 
            ReplyCount = new IntegerAttribute(this, "ReplyCount", "unanswered_threads.ReplyCount");		// Object 
            Title = new StringAttribute(this, "Title", "unanswered_threads.Title");		// Object 
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "unanswered_threads.v_vms_key_attr_");		// Attribute 
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "unanswered_threads.v_vms_link_attr_");		// Attribute 
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "unanswered_threads.v_vms_link_field_attr_");		// Attribute 
            // The cast throws ClassCastException unless the constructor was given a
            // v_vms_getUnansweredThreads_. The catch below wraps that, like any other failure, in
            // a VScriptRuntimeException named after this method.
            _v_vms_getUnansweredThreads = (v_vms_getUnansweredThreads_) getRequest();
            return this;
        }
        catch(Throwable e) {
            throw new VScriptRuntimeException("_unanswered_threads_", e);
        }
    }
   public v_vms_getUnansweredThreads_ _v_vms_getUnansweredThreads;	// project property
}
