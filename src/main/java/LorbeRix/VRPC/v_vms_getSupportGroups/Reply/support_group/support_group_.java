/*
 * Describes the support_group reply record of the v_vms_getSupportGroups request: an Id plus
 * string attributes for description, icon, key, name and three v_vms key and link columns. The
 * constructor only registers the object under its request and name. _support_group_() must run
 * next to create the attributes and resolve the owning request, and it returns this so both steps
 * can chain in one expression.
 */
package LorbeRix.VRPC.v_vms_getSupportGroups.Reply.support_group;

import LorbeRix.VRPC.v_vms_getSupportGroups.v_vms_getSupportGroups_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.IDAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class support_group_ extends VRPCOutputDataObject
{
    // GENERATED: DECLARATIONS
    public v_vms_getSupportGroups_ _v_vms_getSupportGroups;
    public StringAttribute Description;
    public StringAttribute Icon;
    /**
     * Id is the only IDAttribute here; the other seven attributes are StringAttribute.
     */
    public IDAttribute Id;
    public StringAttribute Key;
    public StringAttribute Name;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public support_group_(VRPCRequest request, String name)
    {
        super(request, name);
    }

    /**
     * Returns this without creating any attributes, so the fields stay null if this is the only
     * method called.
     */
    public support_group_ _D_support_group_()
    {
        return this;
    }

    public support_group_ _support_group_()
    {
        try {
            // GENERATED: INITIALIZATION
            Description = new StringAttribute(this, "Description", "support_group.Description");
            Icon = new StringAttribute(this, "Icon", "support_group.Icon");
            Id = new IDAttribute(this, "Id", "support_group.Id");
            Key = new StringAttribute(this, "Key", "support_group.Key");
            Name = new StringAttribute(this, "Name", "support_group.Name");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "support_group.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "support_group.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "support_group.v_vms_link_field_attr_");

            // GENERATED: REFERENCES
            _v_vms_getSupportGroups = (v_vms_getSupportGroups_) this.getRequest();

            return this;
        } catch (Throwable _e_) {
            throw new VScriptRuntimeException("_support_group_", _e_);
        }
    }
}
