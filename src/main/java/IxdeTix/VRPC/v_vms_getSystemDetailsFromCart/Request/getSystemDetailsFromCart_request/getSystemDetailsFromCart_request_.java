/*
 * Input data object of getSystemDetailsFromCart: deviceId and indexId attributes, the shared v_vms
 * key and link attributes, and prepareVRPC, which writes one row of values. After construction,
 * _getSystemDetailsFromCart_request_() must run to create the attributes and fetch the owning
 * request and its log. prepareVRPC then reaches this object through the owner's
 * getSystemDetailsFromCart_request field, so it only works once the owner has stored this instance
 * there.
 */
package IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.Request.getSystemDetailsFromCart_request;

import IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.v_vms_getSystemDetailsFromCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class getSystemDetailsFromCart_request_ extends VRPCInputDataObject
{
	public v_vms_getSystemDetailsFromCart_ _v_vms_getSystemDetailsFromCart;

	/**
	 * Log taken from the owning request during init; prepareVRPC dereferences it, so calling that
	 * method before init fails.
	 */
	public ProjectLog logApp;

	public StringAttribute deviceId;
	public StringAttribute indexId;
	
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public getSystemDetailsFromCart_request_(VRPCRequest _parent, String _name) 
    {
        super(_parent, _name);
    }

    public getSystemDetailsFromCart_request_ _D_getSystemDetailsFromCart_request_()
    {
        return this;
    }

    public getSystemDetailsFromCart_request_ _getSystemDetailsFromCart_request_() 
    {
        try
        {
        	this.deviceId = new StringAttribute(this, "deviceId", "getSystemDetailsFromCart_request.deviceId");
        	this.indexId = new StringAttribute(this, "indexId", "getSystemDetailsFromCart_request.indexId");
        	
            this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getSystemDetailsFromCart_request.v_vms_key_attr_");
            this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getSystemDetailsFromCart_request.v_vms_link_attr_");
            this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getSystemDetailsFromCart_request.v_vms_link_field_attr_");

            this._v_vms_getSystemDetailsFromCart = (v_vms_getSystemDetailsFromCart_)getRequest();
            // Must follow the assignment above, because getLog() is called on the request just
            // cast.
            this.logApp = _v_vms_getSystemDetailsFromCart.getLog();

            return this;
        }
        catch(Throwable t) { throw new VScriptRuntimeException("_getSystemDetailsFromCart_request_", t); }
    }
    
    /**
     * Called by the owner's sendVRPC after reset(); each call adds a new row and applies it.
     */
    public void prepareVRPC(String _deviceId, String _indexId)
    {
        try
        {
            // Logged at level 70 and includes only deviceId; a null id logs as "prepareVRPC null".
            logApp.log(70, "prepareVRPC " + _deviceId);
            // Reads through the owner's field rather than this; that field points at this object
            // only after the owner's init has assigned it.
            DataRow row = _v_vms_getSystemDetailsFromCart.getSystemDetailsFromCart_request.getNewRow();
            _v_vms_getSystemDetailsFromCart.getSystemDetailsFromCart_request.deviceId.setStringValue(_deviceId, row);
            _v_vms_getSystemDetailsFromCart.getSystemDetailsFromCart_request.indexId.setStringValue(_indexId, row);
            // Both values are set on the row first and then applied together.
            row.applyUpdates();
        }
        catch(Throwable t) { throw new VScriptRuntimeException("prepareVRPC", t); }
    }
}
