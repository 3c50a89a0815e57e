/*
 * Describes the thread_response reply record of the v_vms_getThreads request as five string
 * attributes, among them VRPCError and threads. The constructor only registers the object, and
 * _thread_response_() must follow to create the attributes and link back to the owning
 * v_vms_getThreads_. v_vms_getThreads_ does this right after construction.
 */
package LorbeRix.VRPC.v_vms_getThreads.Reply.thread_response;

import LorbeRix.VRPC.v_vms_getThreads.v_vms_getThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class thread_response_ extends VRPCOutputDataObject
{
    // GENERATED: DECLARATIONS
    public v_vms_getThreads_ _v_vms_getThreads;
    /**
     * VRPCError and threads here are plain string columns, distinct from the VRPCError_ and
     * threads_ record objects that v_vms_getThreads_ holds under the same names.
     */
    public StringAttribute VRPCError;
    public StringAttribute threads;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public thread_response_(VRPCRequest request, String name)
    {
        super(request, name);
    }

    /**
     * Returns this untouched; unlike _thread_response_() it creates no attributes.
     */
    public thread_response_ _D_thread_response_()
    {
        return this;
    }

    public thread_response_ _thread_response_()
    {
        try {
            // GENERATED: INITIALIZATION
            VRPCError = new StringAttribute(this, "VRPCError", "thread_response.VRPCError");
            threads = new StringAttribute(this, "threads", "thread_response.threads");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "thread_response.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "thread_response.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "thread_response.v_vms_link_field_attr_");

            // GENERATED: REFERENCES
            _v_vms_getThreads = (v_vms_getThreads_) this.getRequest();

            return this;
        } catch (Throwable _e_) {
            throw new VScriptRuntimeException("_thread_response_", _e_);
        }
    }
}
