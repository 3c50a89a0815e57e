/*
 * Describes the group_response reply record of the v_vms_getSupportGroups request as four string
 * attributes. Construction takes two steps: the constructor only registers the object with its
 * request and name, and _group_response_() then creates the attributes and links back to the
 * owning request, so every field stays null until that second call.
 */
package LorbeRix.VRPC.v_vms_getSupportGroups.Reply.group_response;

import LorbeRix.VRPC.v_vms_getSupportGroups.v_vms_getSupportGroups_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class group_response_ extends VRPCOutputDataObject
{
    // GENERATED: DECLARATIONS
    public v_vms_getSupportGroups_ _v_vms_getSupportGroups;
    public StringAttribute VRPCError;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public group_response_(VRPCRequest request, String name)
    {
        super(request, name);
    }

    public group_response_ _D_group_response_()
    {
        return this;
    }

    public group_response_ _group_response_()
    {
        try {
            // GENERATED: INITIALIZATION
            VRPCError = new StringAttribute(this, "VRPCError", "group_response.VRPCError");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "group_response.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "group_response.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "group_response.v_vms_link_field_attr_");

            // GENERATED: REFERENCES
            _v_vms_getSupportGroups = (v_vms_getSupportGroups_) this.getRequest();

            return this;
        } catch (Throwable _e_) {
            // Any failure is rethrown wrapped with this method's name as label, including a
            // ClassCastException when the owning request is not a v_vms_getSupportGroups_.
            throw new VScriptRuntimeException("_group_response_", _e_);
        }
    }
}
