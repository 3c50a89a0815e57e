/*
 * Reply data object for the status of getSystemDetailsFromCart, with the getSystemDetailsStatus
 * and getSystemDetailsStatusDetails attributes plus the shared v_vms key and link attributes. It
 * follows the same two-step pattern as the other data objects: construct it with the owning
 * request and a name, then call _getSystemDetailsFromCart_status_response_() to create the
 * attributes and bind the request. The owner does both steps at once.
 */
package IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.Reply.getSystemDetailsFromCart_status_response;

import IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.v_vms_getSystemDetailsFromCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getSystemDetailsFromCart_status_response_ extends VRPCOutputDataObject
{
	/**
	 * Back-reference to the owning request, null until the init method has run.
	 */
	public v_vms_getSystemDetailsFromCart_ _v_vms_getSystemDetailsFromCart;

	public StringAttribute getSystemDetailsStatus;
	public StringAttribute getSystemDetailsStatusDetails;
	
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public getSystemDetailsFromCart_status_response_(VRPCRequest _parent, String _name)
    {
        super(_parent, _name);
    }

    /**
     * Returns this without initialising anything.
     */
    public getSystemDetailsFromCart_status_response_ _D_getSystemDetailsFromCart_status_response_()
    {
        return this;
    }

    public getSystemDetailsFromCart_status_response_ _getSystemDetailsFromCart_status_response_()
    {
        try
        {
        	// Qualified names use the prefix "getSystemDetailsFromCart_status_response.", matching
        	// the name the owner passes to the constructor.
        	this.getSystemDetailsStatus = new StringAttribute(this, "getSystemDetailsStatus", "getSystemDetailsFromCart_status_response.getSystemDetailsStatus");
        	this.getSystemDetailsStatusDetails = new StringAttribute(this, "getSystemDetailsStatusDetails", "getSystemDetailsFromCart_status_response.getSystemDetailsStatusDetails");
        	
        	this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getSystemDetailsFromCart_status_response.v_vms_key_attr_");
            this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getSystemDetailsFromCart_status_response.v_vms_link_attr_");
            this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getSystemDetailsFromCart_status_response.v_vms_link_field_attr_");

            // getRequest() is cast to the concrete request type; any other owner makes the init
            // throw a wrapped ClassCastException.
            this._v_vms_getSystemDetailsFromCart = (v_vms_getSystemDetailsFromCart_)getRequest();

            return this;
        }
        catch(Throwable t) { throw new VScriptRuntimeException("_getSystemDetailsFromCart_status_response_", t); }
    }
}
