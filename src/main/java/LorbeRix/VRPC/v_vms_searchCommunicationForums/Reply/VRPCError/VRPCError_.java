/*
 * Describes the error part of a forum-search reply. After construction, _VRPCError_() creates a
 * single string attribute qualified as "VRPCError.v_vms_key_attr_" and caches the parent request,
 * cast to v_vms_searchCommunicationForums_.
 */
package LorbeRix.VRPC.v_vms_searchCommunicationForums.Reply.VRPCError;

import LorbeRix.VRPC.v_vms_searchCommunicationForums.v_vms_searchCommunicationForums_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_
    extends VRPCOutputDataObject
{
    public v_vms_searchCommunicationForums_ _v_vms_searchCommunicationForums;
    public StringAttribute v_vms_key_attr_;

    public VRPCError_(VRPCRequest parent, String attrName) {
        super(parent, attrName);
    }

    /**
     * Returns this as is, leaving the attribute and the back-reference null.
     */
    public VRPCError_ _D_VRPCError_() {
		return this;
    }

    public VRPCError_ _VRPCError_() {
        try {
            v_vms_key_attr_ = 
                    new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
            _v_vms_searchCommunicationForums = (v_vms_searchCommunicationForums_)getRequest();
            return this;
        }
        catch (Throwable e) {
            // Wraps any failure, including a failed cast of getRequest(), with the method name.
            throw new VScriptRuntimeException("_VRPCError_", e);
        }
    }

}
