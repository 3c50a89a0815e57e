/*
 * Holds the input side of the getCart request: a device id plus the three v_vms_ attributes.
 * _getCart_request_ must run after the constructor. It creates the attributes, stores the parent
 * request, and takes that request's log, and prepareVRPC depends on all of these. prepareVRPC logs
 * the device id, gets a new row from the parent's getCart_request object, writes the id into that
 * row, and applies the updates.
 */
package IxdeTix.VRPC.v_vms_getCart.Request.getCart_request;

import IxdeTix.VRPC.v_vms_getCart.v_vms_getCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class getCart_request_ extends VRPCInputDataObject
{
    public StringAttribute deviceId;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;
    /**
     * Taken from the parent request in the initializer and null before then, so calling
     * prepareVRPC first fails and is reported as VScriptRuntimeException.
     */
    public ProjectLog logApp;
    public v_vms_getCart_ _v_vms_getCart;
    
    /**
     * Create an object of type getCart_request_
     *
     * @param argVRPCRequest parent VRPCRequest
     * @param argName the name of the object
     */
    public getCart_request_(VRPCRequest argVRPCRequest, String argName)
    {
        super(argVRPCRequest, argName);
    }
    
    public getCart_request_ _D_getCart_request_()
    {
        return this;
    }
    
    public getCart_request_ _getCart_request_()
    {
        try
        {
            deviceId = new StringAttribute(this, "deviceId", "getCart_request.deviceId");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getCart_request.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getCart_request.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getCart_request.v_vms_link_field_attr_");
            _v_vms_getCart = (v_vms_getCart_)getRequest();
            // Depends on the previous line, because getLog is called on the request that was just
            // cast.
            logApp = _v_vms_getCart.getLog();
            return this;
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("_getCart_request_", e);
        }
    }
    
    /**
     * Adds a new request row holding the given device id.
     */
    public void prepareVRPC(String deviceId)
    {
        try
        {
            DataRow dr;
        
            // The log entry includes the device id value.
            logApp.log(70, "prepareVRPC " + deviceId);
        
            // The row is taken through the parent's getCart_request field rather than through this
            // object.
            dr = _v_vms_getCart.getCart_request.getNewRow();
        
            // The caller's deviceId is stored in the deviceId field of the new row.
            _v_vms_getCart.getCart_request.deviceId.setStringValue(deviceId, dr);
            
            // This runs last, after the deviceId field has been set on the row.
            dr.applyUpdates();
        }
        catch (Throwable e)
        {
            // Failures such as a missing parent or log surface here, wrapped and named
            // prepareVRPC.
            throw new VScriptRuntimeException("prepareVRPC", e);
        }
    }
}
