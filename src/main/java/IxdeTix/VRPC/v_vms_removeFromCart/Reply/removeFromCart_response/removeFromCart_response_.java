/*
 * Holds the remove-from-cart reply fields (a status, its details and three v_vms link/key
 * attributes) and links them to the owning v_vms_removeFromCart_. The constructor only hands the
 * request and alias to VRPCOutputDataObject. _removeFromCart_response_() must follow to create the
 * attributes and the link. The owner chains both steps, so the status fields are null only until
 * that chained call returns.
 */
package IxdeTix.VRPC.v_vms_removeFromCart.Reply.removeFromCart_response;

import IxdeTix.VRPC.v_vms_removeFromCart.v_vms_removeFromCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class removeFromCart_response_ extends VRPCOutputDataObject{
    public StringAttribute removeFromCartStatus;
    public StringAttribute removeFromCartStatusDetails;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public v_vms_removeFromCart_ _v_vms_removeFromCart;


    public removeFromCart_response_(VRPCRequest request, String alias) {
        super (request, alias);
    }

    /**
     * Returns this and changes nothing.
     */
    public removeFromCart_response_ _D_removeFromCart_response_() {

        return this;
    }

    public removeFromCart_response_ _removeFromCart_response_() {
        try {

            // Qualified names use the removeFromCart_response prefix, for example
            // removeFromCart_response.removeFromCartStatus.
            removeFromCartStatus = new StringAttribute(this, "removeFromCartStatus", "removeFromCart_response.removeFromCartStatus");
            removeFromCartStatusDetails = new StringAttribute(this, "removeFromCartStatusDetails", "removeFromCart_response.removeFromCartStatusDetails");
            v_vms_key_attr_ =  new StringAttribute(this,"v_vms_key_attr_","removeFromCart_response.v_vms_key_attr_");
            v_vms_link_attr_ =  new StringAttribute(this,"v_vms_link_attr_","removeFromCart_response.v_vms_link_attr_");
            v_vms_link_field_attr_ =  new StringAttribute(this,"v_vms_link_field_attr_","removeFromCart_response.v_vms_link_field_attr_");


            // Links back to the owner by casting getRequest(). A request of another type throws,
            // and that is caught below.
            _v_vms_removeFromCart = (v_vms_removeFromCart_) this.getRequest();

            return this;

        } catch (Throwable t) {
            // The method name is passed so a failure can be traced to this initialisation step.
            throw new  VScriptRuntimeException("_removeFromCart_response_", t);
        }
    }
}
