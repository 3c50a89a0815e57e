/*
 * Holds the recover-password reply fields (a status, its details and three v_vms link/key
 * attributes) and a typed link to the owning request. The constructor only registers the request
 * and alias with VRPCOutputDataObject. _recoverPassword_response_() then builds the attributes and
 * casts the request back to v_vms_recoverPassword_. Code reading recoverPasswordStatus or its
 * details before that call gets null.
 */
package IxdeTix.VRPC.v_vms_recoverPassword.Reply.recoverPassword_response;

import IxdeTix.VRPC.v_vms_recoverPassword.v_vms_recoverPassword_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class recoverPassword_response_ extends VRPCOutputDataObject {
    public StringAttribute recoverPasswordStatus;
    public StringAttribute recoverPasswordStatusDetails;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public v_vms_recoverPassword_ _v_vms_recoverPassword;


    // Construct Procedure
    public recoverPassword_response_(VRPCRequest request, String alias) {
        super (request, alias);
    }

    /**
     * Returns this untouched, so no attribute or link is created here.
     */
    public recoverPassword_response_ _D_recoverPassword_response_() {

        return this;
    }

    // Construct Method
    public recoverPassword_response_ _recoverPassword_response_() {
        try {
            // Attribute names pair the field name with the recoverPassword_response prefix, for
            // example recoverPassword_response.recoverPasswordStatus.
            recoverPasswordStatus = new StringAttribute(this, "recoverPasswordStatus", "recoverPassword_response.recoverPasswordStatus");
            recoverPasswordStatusDetails = new StringAttribute(this, "recoverPasswordStatusDetails", "recoverPassword_response.recoverPasswordStatusDetails");
            v_vms_key_attr_ =  new StringAttribute(this,"v_vms_key_attr_","recoverPassword_response.v_vms_key_attr_");
            v_vms_link_attr_ =  new StringAttribute(this,"v_vms_link_attr_","recoverPassword_response.v_vms_link_attr_");
            v_vms_link_field_attr_ =  new StringAttribute(this,"v_vms_link_field_attr_","recoverPassword_response.v_vms_link_field_attr_");

            // Read Linked Data Resources
            _v_vms_recoverPassword = (v_vms_recoverPassword_) this.getRequest();

            // Returning this lets the owner construct and initialise the reply in one chained
            // expression.
            return this;
        } catch (Throwable t) {
            // Failures in attribute creation or in the cast are rethrown as
            // VScriptRuntimeException tagged with this method's name.
            throw new  VScriptRuntimeException("_recoverPassword_response_", t);
        }
    }
}
