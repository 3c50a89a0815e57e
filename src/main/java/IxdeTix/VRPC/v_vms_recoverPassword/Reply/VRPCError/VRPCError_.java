/*
 * Holds the error reply of the recover-password call as five string attributes, with a typed link
 * back to the request that owns it. Building takes two steps. The constructor only passes the
 * request and alias to VRPCOutputDataObject. _VRPCError_() must then be called to create the
 * attributes and set the link, so every field stays null until it runs.
 */
package IxdeTix.VRPC.v_vms_recoverPassword.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_recoverPassword.v_vms_recoverPassword_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject{

    public StringAttribute Message;
    public StringAttribute StackTrace;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public v_vms_recoverPassword_ _v_vms_recoverPassword;

    // Construct Procedure
    public VRPCError_(VRPCRequest request, String alias) {
        super (request, alias);
    }

    /**
     * Does no work and returns this, leaving every attribute unset.
     */
    public VRPCError_ _D_VRPCError_() {

        return this;
    }

    // Construct Method
    public VRPCError_ _VRPCError_() {
        try {
            // Each attribute gets this as its owner, its field name, and that name qualified with
            // the VRPCError prefix.
            Message = new StringAttribute(this, "Message", "VRPCError.Message");
            StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
            v_vms_key_attr_ =  new StringAttribute(this,"v_vms_key_attr_","VRPCError.v_vms_key_attr_");
            v_vms_link_attr_ =  new StringAttribute(this,"v_vms_link_attr_","VRPCError.v_vms_link_attr_");
            v_vms_link_field_attr_ =  new StringAttribute(this,"v_vms_link_field_attr_","VRPCError.v_vms_link_field_attr_");


            // Read Linked Data Resources
            _v_vms_recoverPassword = (v_vms_recoverPassword_) this.getRequest();

            return this;

        } catch (Throwable t) {
            // Any Throwable is wrapped with this method's name, including a ClassCastException
            // when getRequest() is not a v_vms_recoverPassword_.
            throw new  VScriptRuntimeException("_VRPCError_", t);
        }
    }

}
