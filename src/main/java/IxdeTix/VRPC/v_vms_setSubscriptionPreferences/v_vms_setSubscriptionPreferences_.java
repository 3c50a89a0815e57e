/*
 * Represents the set-subscription-preferences remote call and owns its three data objects: the
 * request input, the error reply and the success reply. Construction takes two steps: the
 * constructor registers the call with its project, and _v_vms_setSubscriptionPreferences_ then
 * casts the project and builds each data object in turn. Each child's initializer casts its own
 * parent back to this class and relies on that link. sendVRPC must only be used after that. It
 * resets the call, has the request object fill a new input row from its eighteen arguments, and
 * then sends the call.
 */
package IxdeTix.VRPC.v_vms_setSubscriptionPreferences;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_setSubscriptionPreferences.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_setSubscriptionPreferences.Reply.setSubscriptionPreferences_response.setSubscriptionPreferences_response_;
import IxdeTix.VRPC.v_vms_setSubscriptionPreferences.Request.setSubscriptionPreferences_request.setSubscriptionPreferences_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_setSubscriptionPreferences_ extends VRPCRequest {
    public VRPC_ _VRPC;
    public v_vms_setSubscriptionPreferences_ _this;

    public setSubscriptionPreferences_request_ setSubscriptionPreferences_request;
    public VRPCError_ VRPCError;
    public setSubscriptionPreferences_response_ setSubscriptionPreferences_response;

    public v_vms_setSubscriptionPreferences_(VRPCProject parent, String name) {
        super(parent,name);
    }
    /**
     * Returns the instance without building its data objects, so sendVRPC would fail on the null
     * request field.
     */
    public v_vms_setSubscriptionPreferences_ _D_v_vms_setSubscriptionPreferences_() {
        return this;
    }

    /*
    This method creates and instantiates the data objects setSubscriptionPreferences_request, VRPCError and setSubscriptionPreferences_response
    */
    public v_vms_setSubscriptionPreferences_ _v_vms_setSubscriptionPreferences_() {
        try {
            // The cast throws unless the owning project is a VRPC_; like every failure here it is
            // rethrown as VScriptRuntimeException.
            _VRPC = (VRPC_)this.getProject();

            // Each child is created with this as parent and then initialized straight away. This
            // order matters because each initializer casts getRequest back to this class.
            setSubscriptionPreferences_request = (new setSubscriptionPreferences_request_(this, "setSubscriptionPreferences_request"))._setSubscriptionPreferences_request_();
            VRPCError = (new VRPCError_(this, "VRPCError"))._VRPCError_();
            setSubscriptionPreferences_response = (new setSubscriptionPreferences_response_(this, "setSubscriptionPreferences_response"))._setSubscriptionPreferences_response_();

            return this;
        }
        catch (Throwable e) {
            throw new VScriptRuntimeException("_v_vms_setSubscriptionPreferences_",e);
        }
    }

    /**
     * This method prepares the input parameters and calls the VRPC
     */
    public void sendVRPC(boolean isEmailHomeOfcPromo, boolean isEmailDellNotesNewsLetter, boolean isEmailAlienwareDellGaming, boolean isEmailDellLoungeNewsletter, boolean isEmailDellOutletHome,
                     boolean isEmailDellFinancing, boolean isEmailEmailDellUStudentDiscount, boolean isEmailEmployeePurchaseProgram, boolean isPostalPromoSelected, boolean isSmsAlertsSelected,
                     String address1, String address2, String city, String state, String zip, String mobilePhoneAreaCode, String mobilePhoneRemainder, String deviceId) {
        try {
            // reset comes before the input row is prepared, so whatever it clears on this request
            // is cleared before the new row is added, not after.
            reset();

            // The arguments are forwarded in the same order. The first ten booleans become the
            // preference attributes and the eight strings become the contact and device
            // attributes.
            setSubscriptionPreferences_request.prepareVRPC(isEmailHomeOfcPromo, isEmailDellNotesNewsLetter, isEmailAlienwareDellGaming, isEmailDellLoungeNewsletter, isEmailDellOutletHome,
                    isEmailDellFinancing, isEmailEmailDellUStudentDiscount, isEmailEmployeePurchaseProgram, isPostalPromoSelected, isSmsAlertsSelected,
                    address1, address2, city, state, zip, mobilePhoneAreaCode, mobilePhoneRemainder, deviceId);

            // send is called only after prepareVRPC has filled in the row and called applyUpdates
            // on it; a failure there skips the send.
            send();
        }

        catch (Throwable e) {
            // Failures from reset, from preparing the row or from sending all surface as one
            // VScriptRuntimeException labelled sendVRPC.
            throw new VScriptRuntimeException("sendVRPC",e);
        }
    }
}
