/*
 * Declares the attributes of the error reply of the subscription-preferences remote call: a
 * message, a stack trace and three v_vms_ attributes, each qualified as VRPCError followed by a
 * dot and the attribute name. v_vms_setSubscriptionPreferences_ builds it by calling the
 * constructor and then _VRPCError_, which creates the attributes and keeps a typed reference to
 * that parent request.
 */
package IxdeTix.VRPC.v_vms_setSubscriptionPreferences.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_setSubscriptionPreferences.v_vms_setSubscriptionPreferences_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject {


    public StringAttribute Message;
    public StringAttribute StackTrace;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public v_vms_setSubscriptionPreferences_ _v_vms_setSubscriptionPreferences;

    public VRPCError_(VRPCRequest parent, java.lang.String name) {
        super(parent,name);

    }
    /**
     * Returns the instance without creating attributes, so they stay null.
     */
    public VRPCError_ _D_VRPCError_() {
        return this;
    }

    public VRPCError_ _VRPCError_() {
        try { Message=new StringAttribute(this,"Message","VRPCError" + "." + "Message");
            StackTrace=new StringAttribute(this,"StackTrace","VRPCError" + "." + "StackTrace");
            v_vms_key_attr_=new StringAttribute(this,"v_vms_key_attr_","VRPCError" + "." + "v_vms_key_attr_");
            v_vms_link_attr_=new StringAttribute(this,"v_vms_link_attr_","VRPCError" + "." + "v_vms_link_attr_");
            v_vms_link_field_attr_=new StringAttribute(this,"v_vms_link_field_attr_","VRPCError" + "." + "v_vms_link_field_attr_");

            // The cast fails unless the parent is a v_vms_setSubscriptionPreferences_; that
            // failure and any from the attribute constructors come back as
            // VScriptRuntimeException.
            _v_vms_setSubscriptionPreferences = (v_vms_setSubscriptionPreferences_)this.getRequest();
            return this;
        }
        catch (Throwable e) {
            throw new VScriptRuntimeException("_VRPCError_",e);
        }
    }
}
