/*
 * Declares the attributes of the success reply of the subscription-preferences remote call: a
 * status, its details and three v_vms_ attributes. As with the other data objects of this call,
 * the constructor only attaches the object to its parent request.
 * _setSubscriptionPreferences_response_ must run afterwards to create the attributes and store the
 * typed parent, and v_vms_setSubscriptionPreferences_ performs both steps. No method here reads or
 * writes rows.
 */
package IxdeTix.VRPC.v_vms_setSubscriptionPreferences.Reply.setSubscriptionPreferences_response;

import IxdeTix.VRPC.v_vms_setSubscriptionPreferences.v_vms_setSubscriptionPreferences_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class setSubscriptionPreferences_response_ extends VRPCOutputDataObject {

    public StringAttribute setSubscriptionPreferenceStatus;
    public StringAttribute setSubscriptionPreferenceStatusDetails;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public v_vms_setSubscriptionPreferences_ _v_vms_setSubscriptionPreferences;

    public setSubscriptionPreferences_response_(VRPCRequest parent, java.lang.String name) {
        super(parent,name);
    }
    /**
     * Skips initialization, so every attribute field stays null when only this is used.
     */
    public setSubscriptionPreferences_response_ _D_setSubscriptionPreferences_response_() {
        return this;
    }

    public setSubscriptionPreferences_response_ _setSubscriptionPreferences_response_() {
        // Qualified names join the record name and the attribute name with a dot, for example
        // setSubscriptionPreferences_response.setSubscriptionPreferenceStatus.
        try { setSubscriptionPreferenceStatus=new StringAttribute(this,"setSubscriptionPreferenceStatus","setSubscriptionPreferences_response" + "." + "setSubscriptionPreferenceStatus");
            setSubscriptionPreferenceStatusDetails=new StringAttribute(this,"setSubscriptionPreferenceStatusDetails","setSubscriptionPreferences_response" + "." + "setSubscriptionPreferenceStatusDetails");
            v_vms_key_attr_=new StringAttribute(this,"v_vms_key_attr_","setSubscriptionPreferences_response" + "." + "v_vms_key_attr_");
            v_vms_link_attr_=new StringAttribute(this,"v_vms_link_attr_","setSubscriptionPreferences_response" + "." + "v_vms_link_attr_");
            v_vms_link_field_attr_=new StringAttribute(this,"v_vms_link_field_attr_","setSubscriptionPreferences_response" + "." + "v_vms_link_field_attr_");

            // A parent of any other request type makes this cast throw, and the failure is
            // rethrown wrapped as VScriptRuntimeException.
            _v_vms_setSubscriptionPreferences = (v_vms_setSubscriptionPreferences_)this.getRequest();
            return this;
        }
        catch (Throwable e) {
            throw new VScriptRuntimeException("_setSubscriptionPreferences_response_",e);
        }
    }
}
