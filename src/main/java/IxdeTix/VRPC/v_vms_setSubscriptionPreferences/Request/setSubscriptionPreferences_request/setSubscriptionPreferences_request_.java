/*
 * Describes the input record of the set-subscription-preferences remote call and fills in one row
 * of it before the call is sent. The constructor only attaches the object to its parent request.
 * _setSubscriptionPreferences_request_ then creates the twenty-four string attributes and stores
 * the typed parent, and it must run before prepareVRPC, which reaches the row through that parent.
 * prepareVRPC takes ten boolean opt-in flags plus address, phone and device strings. It turns each
 * flag into a string and writes everything into a fresh row. Its caller is
 * v_vms_setSubscriptionPreferences_.sendVRPC, which sends the request once the row is filled.
 */
package IxdeTix.VRPC.v_vms_setSubscriptionPreferences.Request.setSubscriptionPreferences_request;

import IxdeTix.VRPC.v_vms_setSubscriptionPreferences.v_vms_setSubscriptionPreferences_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class setSubscriptionPreferences_request_ extends VRPCInputDataObject {
    public v_vms_setSubscriptionPreferences_ _v_vms_setSubscriptionPreferences;

    /**
     * prepareVRPC writes no value to this attribute, nor to any of the three v_vms_ attributes, so
     * a prepared row gets nothing for them from this code.
     */
    public StringAttribute getSubscriptionPreferenceStatus;
    public StringAttribute homeAndHomeOfficePromo;
    public StringAttribute dellNotesNewsletter;
    public StringAttribute gamingNewsletter;
    public StringAttribute loungeNewsletter;
    public StringAttribute outletHomeAndHomeOfficeEmail;
    public StringAttribute dellFinancing;
    public StringAttribute UStudentDiscount;
    public StringAttribute EPPUpdates;
    /**
     * Filled from the isPostalPromoSelected flag, while the nine flags named isEmail... go to the
     * email-related attributes and isSmsAlertsSelected goes to mobileStatusAlerts.
     */
    public StringAttribute postalHomeAndHomeOfficePromo;
    public StringAttribute promoFaxes;
    public StringAttribute mobileStatusAlerts;
    public StringAttribute address1;
    public StringAttribute address2;
    /**
     * There is no parameter for address3; prepareVRPC always writes the same empty string to it.
     */
    public StringAttribute address3;
    public StringAttribute city;
    public StringAttribute state;
    public StringAttribute zip;
    /**
     * The mobile number arrives as two separate strings, an area code and the remainder, and each
     * is stored in its own attribute without being joined or checked.
     */
    public StringAttribute mobilePhoneAreaCode;
    public StringAttribute mobilePhoneRemainder;
    public StringAttribute deviceId;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public setSubscriptionPreferences_request_(VRPCRequest parent, java.lang.String name) {
        super(parent,name);
    }
    /**
     * Returns the instance without creating any attribute, so all fields stay null if only this is
     * used.
     */
    public setSubscriptionPreferences_request_ _D_setSubscriptionPreferences_request_() {
        return this;
    }

    public setSubscriptionPreferences_request_ _setSubscriptionPreferences_request_() {
        try {
                // Attributes are created here in sorted order with capitalized names first, not in
                // declaration order, and each gets a qualified name such as
                // setSubscriptionPreferences_request.EPPUpdates.
                EPPUpdates=new StringAttribute(this,"EPPUpdates","setSubscriptionPreferences_request" + "." + "EPPUpdates");
                UStudentDiscount=new StringAttribute(this,"UStudentDiscount","setSubscriptionPreferences_request" + "." + "UStudentDiscount");
                address1=new StringAttribute(this,"address1","setSubscriptionPreferences_request" + "." + "address1");
                address2=new StringAttribute(this,"address2","setSubscriptionPreferences_request" + "." + "address2");
                address3=new StringAttribute(this,"address3","setSubscriptionPreferences_request" + "." + "address3");
                city=new StringAttribute(this,"city","setSubscriptionPreferences_request" + "." + "city");
                dellFinancing=new StringAttribute(this,"dellFinancing","setSubscriptionPreferences_request" + "." + "dellFinancing");
                dellNotesNewsletter=new StringAttribute(this,"dellNotesNewsletter","setSubscriptionPreferences_request" + "." + "dellNotesNewsletter");
                deviceId=new StringAttribute(this,"deviceId","setSubscriptionPreferences_request" + "." + "deviceId");
                gamingNewsletter=new StringAttribute(this,"gamingNewsletter","setSubscriptionPreferences_request" + "." + "gamingNewsletter");
                getSubscriptionPreferenceStatus=new StringAttribute(this,"getSubscriptionPreferenceStatus","setSubscriptionPreferences_request" + "." + "getSubscriptionPreferenceStatus");
                homeAndHomeOfficePromo=new StringAttribute(this,"homeAndHomeOfficePromo","setSubscriptionPreferences_request" + "." + "homeAndHomeOfficePromo");
                loungeNewsletter=new StringAttribute(this,"loungeNewsletter","setSubscriptionPreferences_request" + "." + "loungeNewsletter");
                mobilePhoneAreaCode=new StringAttribute(this,"mobilePhoneAreaCode","setSubscriptionPreferences_request" + "." + "mobilePhoneAreaCode");
                mobilePhoneRemainder=new StringAttribute(this,"mobilePhoneRemainder","setSubscriptionPreferences_request" + "." + "mobilePhoneRemainder");
                mobileStatusAlerts=new StringAttribute(this,"mobileStatusAlerts","setSubscriptionPreferences_request" + "." + "mobileStatusAlerts");
                outletHomeAndHomeOfficeEmail=new StringAttribute(this,"outletHomeAndHomeOfficeEmail","setSubscriptionPreferences_request" + "." + "outletHomeAndHomeOfficeEmail");
                postalHomeAndHomeOfficePromo=new StringAttribute(this,"postalHomeAndHomeOfficePromo","setSubscriptionPreferences_request" + "." + "postalHomeAndHomeOfficePromo");
                promoFaxes=new StringAttribute(this,"promoFaxes","setSubscriptionPreferences_request" + "." + "promoFaxes");
                state=new StringAttribute(this,"state","setSubscriptionPreferences_request" + "." + "state");
                v_vms_key_attr_=new StringAttribute(this,"v_vms_key_attr_","setSubscriptionPreferences_request" + "." + "v_vms_key_attr_");
                v_vms_link_attr_=new StringAttribute(this,"v_vms_link_attr_","setSubscriptionPreferences_request" + "." + "v_vms_link_attr_");
                v_vms_link_field_attr_=new StringAttribute(this,"v_vms_link_field_attr_","setSubscriptionPreferences_request" + "." + "v_vms_link_field_attr_");
                zip=new StringAttribute(this,"zip","setSubscriptionPreferences_request" + "." + "zip");

            // The cast throws unless the parent is a v_vms_setSubscriptionPreferences_, and any
            // failure in this block is rethrown as VScriptRuntimeException tagged with the method
            // name.
            _v_vms_setSubscriptionPreferences = (v_vms_setSubscriptionPreferences_)this.getRequest();
            return this;
        }
        catch (Throwable e) {
            throw new VScriptRuntimeException("_setSubscriptionPreferences_request_",e);
        }
    }

    /**
     * This method creates a new input parameters row and fill it with the passed in values prior to calling the VRPC
     *
     * @param isEmailHomeOfcPromo
     * @param isEmailDellNotesNewsLetter
     * @param isEmailAlienwareDellGaming
     * @param isEmailDellLoungeNewsletter
     * @param isEmailDellOutletHome
     * @param isEmailDellFinancing
     *
     */
    public void prepareVRPC(boolean isEmailHomeOfcPromo, boolean isEmailDellNotesNewsLetter, boolean isEmailAlienwareDellGaming, boolean isEmailDellLoungeNewsletter, boolean isEmailDellOutletHome,
                            boolean isEmailDellFinancing, boolean isEmailEmailDellUStudentDiscount, boolean isEmailEmployeePurchaseProgram, boolean isPostalPromoSelected, boolean isSmsAlertsSelected,
                            String address1, String address2, String city, String state, String zip, String mobilePhoneAreaCode, String mobilePhoneRemainder, String deviceId) {
        try {
            // The new row comes from the parent's setSubscriptionPreferences_request field rather
            // than from this. Every value below is written into that same row, so all of them end
            // up together in one input record.
            DataRow setSubscriptionPreferencesInput = _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.getNewRow();

            // Each attribute holds a string, so every boolean flag goes through Platform.toString
            // before it is stored.
            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.homeAndHomeOfficePromo.setStringValue(
                    Platform.toString(isEmailHomeOfcPromo), setSubscriptionPreferencesInput);

            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.dellNotesNewsletter.setStringValue(
                    Platform.toString(isEmailDellNotesNewsLetter), setSubscriptionPreferencesInput);

            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.gamingNewsletter.setStringValue(
                    Platform.toString(isEmailAlienwareDellGaming), setSubscriptionPreferencesInput);

            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.loungeNewsletter.setStringValue(
                    Platform.toString(isEmailDellLoungeNewsletter), setSubscriptionPreferencesInput);

            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.outletHomeAndHomeOfficeEmail.setStringValue(
                    Platform.toString(isEmailDellOutletHome), setSubscriptionPreferencesInput);

            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.dellFinancing.setStringValue(
                    Platform.toString(isEmailDellFinancing), setSubscriptionPreferencesInput);

            // The seventh and eighth flags go to UStudentDiscount and EPPUpdates, so the order of
            // the boolean parameters decides which attribute each value lands in.
            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.UStudentDiscount.setStringValue(
                    Platform.toString(isEmailEmailDellUStudentDiscount), setSubscriptionPreferencesInput);

            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.EPPUpdates.setStringValue(
                    Platform.toString(isEmailEmployeePurchaseProgram), setSubscriptionPreferencesInput);

            // The ninth flag is the only postal choice and the tenth the only mobile one.
            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.postalHomeAndHomeOfficePromo.setStringValue(
                    Platform.toString(isPostalPromoSelected), setSubscriptionPreferencesInput);

            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.mobileStatusAlerts.setStringValue(
                    Platform.toString(isSmsAlertsSelected), setSubscriptionPreferencesInput);

            // The address and phone strings are passed through unchanged. This method checks none
            // of them for null or empty values, and there is no parameter for address3.
            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.address1.setStringValue(address1, setSubscriptionPreferencesInput);
            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.address2.setStringValue(address2, setSubscriptionPreferencesInput);
            // address3 always gets an empty string here rather than a caller value.
            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.address3.setStringValue("", setSubscriptionPreferencesInput);
            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.city.setStringValue(city, setSubscriptionPreferencesInput);
            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.state.setStringValue(state, setSubscriptionPreferencesInput);
            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.zip.setStringValue(zip, setSubscriptionPreferencesInput);
            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.mobilePhoneAreaCode.setStringValue(mobilePhoneAreaCode, setSubscriptionPreferencesInput);
            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.mobilePhoneRemainder.setStringValue(mobilePhoneRemainder, setSubscriptionPreferencesInput);
            // deviceId is written last, after all preference and contact values.
            _v_vms_setSubscriptionPreferences.setSubscriptionPreferences_request.deviceId.setStringValue(deviceId, setSubscriptionPreferencesInput);

            // applyUpdates runs only after every value has been set on the row; an exception in
            // any earlier setter skips it.
            setSubscriptionPreferencesInput.applyUpdates();
        } catch (Throwable e) {
            // Any failure in this method is rethrown as VScriptRuntimeException labelled
            // prepareVRPC. That includes a NullPointerException when the initializer has not run.
            throw new VScriptRuntimeException("prepareVRPC", e);
        }
    }
}
