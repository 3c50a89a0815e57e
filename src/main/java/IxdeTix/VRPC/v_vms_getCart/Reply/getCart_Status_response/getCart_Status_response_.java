/*
 * Holds the status part of the getCart reply: a status value, its detail text, and the three
 * v_vms_ attributes. Setup takes the same two steps as the cart output object. The constructor
 * only registers the object with its parent request. _getCart_Status_response_ then creates the
 * attributes and stores the parent cast to v_vms_getCart_.
 */
package IxdeTix.VRPC.v_vms_getCart.Reply.getCart_Status_response;

import IxdeTix.VRPC.v_vms_getCart.v_vms_getCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getCart_Status_response_ extends VRPCOutputDataObject
{
    public StringAttribute getCartStatus;
    public StringAttribute getCartStatusDetails;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;
    /**
     * This stays null until the initializer runs, like every other field here.
     */
    public v_vms_getCart_ _v_vms_getCart;
    
    /**
     * Create an object of type getCart_Status_response_
     *
     * @param argVRPCRequest parent VRPCRequest
     * @param argName the name of the object
     */
    public getCart_Status_response_(VRPCRequest argVRPCRequest, String argName)
    {
        super(argVRPCRequest, argName);
    }
    
    public getCart_Status_response_ _D_getCart_Status_response_()
    {
        return this;
    }
    
    /**
     * Calling this again assigns fresh attribute objects to every field.
     */
    public getCart_Status_response_ _getCart_Status_response_()
    {
        try
        {
            getCartStatus = new StringAttribute(this, "getCartStatus", "getCart_Status_response.getCartStatus");
            getCartStatusDetails = new StringAttribute(this, "getCartStatusDetails", "getCart_Status_response.getCartStatusDetails");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getCart_Status_response.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getCart_Status_response.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getCart_Status_response.v_vms_link_field_attr_");
            // A parent of another request type fails this cast, and the failure surfaces from the
            // catch below as VScriptRuntimeException.
            _v_vms_getCart = (v_vms_getCart_)getRequest();
            return this;
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("_getCart_Status_response_", e);
        }
    }
}
