/*
 * Describes the input record of the getAddressByGUID remote call as a set of string attributes,
 * and fills one row of it before sending. An instance is built with the two-argument constructor.
 * Its setup method then creates the attributes and caches the owning request, and returns this.
 * prepareVRPC goes through that cached request, so it must run only after setup. Every failure in
 * setup or preparation is rethrown as a VScriptRuntimeException tagged with the name of the method
 * that failed.
 */
package IxdeTix.VRPC.v_vms_getAddressByGUID.Request.getAddressByGUID_request;

import IxdeTix.VRPC.v_vms_getAddressByGUID.v_vms_getAddressByGUID_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class getAddressByGUID_request_ extends VRPCInputDataObject
{
    public v_vms_getAddressByGUID_ _v_vms_getAddressByGUID;
    public StringAttribute GUID;
    public StringAttribute deviceId;
    public StringAttribute password;
    public StringAttribute userName;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public getAddressByGUID_request_(VRPCRequest parent, String name)
    {
        super(parent, name);
    }

    /**
     * Returns the instance without creating any attributes, so every attribute field and the
     * cached request stay null.
     */
    public getAddressByGUID_request_ _D_getAddressByGUID_request_()
    {
        return this;
    }

    //set up the attributes
    public getAddressByGUID_request_ _getAddressByGUID_request_()
    {
        try {
            // Each attribute is bound to this object under its field name and a qualified name of
            // the form record.field, for example getAddressByGUID_request.GUID.
            GUID = new StringAttribute(this,"GUID","getAddressByGUID_request.GUID");
            deviceId = new StringAttribute(this,"deviceId","getAddressByGUID_request.deviceId");
            password = new StringAttribute(this,"password","getAddressByGUID_request.password");
            userName = new StringAttribute(this,"userName","getAddressByGUID_request.userName");
            v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_","getAddressByGUID_request.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this,"v_vms_link_attr_","getAddressByGUID_request.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this,"v_vms_link_field_attr_","getAddressByGUID_request.v_vms_link_field_attr_");
            // Cached last, after all attributes exist; if the owning request is of another type
            // the cast throws a ClassCastException, which is wrapped below.
            _v_vms_getAddressByGUID = (v_vms_getAddressByGUID_)getRequest();
            return this;

        } catch (Throwable e) {
            throw new VScriptRuntimeException("_getAddressByGUID_request_",e);
        }
    }

    public void prepareVRPC(String argdeviceId, String argGUID)
    {
        try {
            // Reaches the record through the cached request's getAddressByGUID_request field
            // rather than through this, and writes into a fresh row. Only deviceId and GUID are
            // set here, so the other attributes keep whatever the new row holds.
            DataRow row = _v_vms_getAddressByGUID.getAddressByGUID_request.getNewRow();
            _v_vms_getAddressByGUID.getAddressByGUID_request.deviceId.setStringValue(argdeviceId,row);
            _v_vms_getAddressByGUID.getAddressByGUID_request.GUID.setStringValue(argGUID,row);
            // Called only after both values are written, so the row's updates are applied
            // together.
            row.applyUpdates();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("prepareVRPC",e);
        }
    }

}
