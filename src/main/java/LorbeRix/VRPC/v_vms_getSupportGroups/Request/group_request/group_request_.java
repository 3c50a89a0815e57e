/*
 * Holds the group_request input record of the v_vms_getSupportGroups request and writes a
 * requested id into it. After the constructor, _group_request_() must run to create the Id and
 * v_vms attributes and resolve the owning request. prepareVRPC depends on that link, because it
 * reaches the record through _v_vms_getSupportGroups.group_request rather than through this
 * object. It then adds a new row, sets that row's Id and applies the row.
 */
package LorbeRix.VRPC.v_vms_getSupportGroups.Request.group_request;

import LorbeRix.VRPC.v_vms_getSupportGroups.v_vms_getSupportGroups_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class group_request_ extends VRPCInputDataObject
{
    // GENERATED: DECLARATIONS
    public v_vms_getSupportGroups_ _v_vms_getSupportGroups;
    /**
     * Id is a StringAttribute here, while the support_group reply record uses an IDAttribute for
     * its Id.
     */
    public StringAttribute Id;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public group_request_(VRPCRequest request, String name)
    {
        super(request, name);
    }

    public group_request_ _D_group_request_()
    {
        return this;
    }

    public group_request_ _group_request_()
    {
        try {
            // GENERATED: INITIALIZATION
            Id = new StringAttribute(this, "Id", "group_request.Id");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "group_request.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "group_request.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "group_request.v_vms_link_field_attr_");

            // GENERATED: REFERENCES
            _v_vms_getSupportGroups = (v_vms_getSupportGroups_) this.getRequest();

            return this;
        } catch (Throwable _e_) {
            throw new VScriptRuntimeException("_group_request_", _e_);
        }
    }

    // GENERATED: METHODS
    public void prepareVRPC(String id)
    {
        // Precondition: _group_request_() has already run; otherwise _v_vms_getSupportGroups is
        // null and the call fails with a wrapped NullPointerException.
        try {

            // A null id prints as "Requested Input Id = null" through string concatenation.
            Platform.println("Requested Input Id = "+id);

            DataRow _dr = _v_vms_getSupportGroups.group_request.getNewRow();
            _v_vms_getSupportGroups.group_request.Id.setStringValue(id,_dr);
            // The row is applied only after Id is set, so it already carries the id when applied.
            _dr.applyUpdates();

        } catch (Throwable _e_) {
            throw new VScriptRuntimeException("prepareVRPC", _e_);
        }
    }
}
