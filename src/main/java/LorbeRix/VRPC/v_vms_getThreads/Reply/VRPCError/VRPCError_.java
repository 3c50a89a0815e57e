/*
 * Describes the VRPCError reply record of the v_vms_getThreads request, with string attributes
 * Message and StackTrace plus the three v_vms key and link columns. The constructor only registers
 * the object, and _VRPCError_() then creates the attributes, links to the owning v_vms_getThreads_
 * and returns this. v_vms_getThreads_ chains both steps when it builds its records.
 */
package LorbeRix.VRPC.v_vms_getThreads.Reply.VRPCError;

import LorbeRix.VRPC.v_vms_getThreads.v_vms_getThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{
    // GENERATED: DECLARATIONS
    public v_vms_getThreads_ _v_vms_getThreads;
    public StringAttribute Message;
    public StringAttribute StackTrace;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public VRPCError_(VRPCRequest request, String name)
    {
        super(request, name);
    }

    public VRPCError_ _D_VRPCError_()
    {
        return this;
    }

    public VRPCError_ _VRPCError_()
    {
        try {
            // GENERATED: INITIALIZATION
            Message = new StringAttribute(this, "Message", "VRPCError.Message");
            StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");

            // GENERATED: REFERENCES
            _v_vms_getThreads = (v_vms_getThreads_) this.getRequest();

            return this;
        } catch (Throwable _e_) {
            // Any Throwable, including a failed cast of the request, is rethrown as a
            // VScriptRuntimeException labelled _VRPCError_.
            throw new VScriptRuntimeException("_VRPCError_", _e_);
        }
    }
}
