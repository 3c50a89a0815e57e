/*
 * Input side of the createAccount call: it declares the account form's columns and writes one row
 * of them before the request is sent. The constructor only hands request and path to the base
 * class. `_createAccount_request_` creates the attributes, caches the owning request and takes its
 * log. `prepareVRPC` uses both the cached request and the log, so it depends on the initializer
 * having run first. The parent's `sendVRPC` calls it between `reset()` and `send()`.
 */
package IxdeTix.VRPC.v_vms_createAccount.Request.createAccount_request;

import IxdeTix.VRPC.v_vms_createAccount.v_vms_createAccount_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class createAccount_request_ extends VRPCInputDataObject
{
    public StringAttribute address1;
    public StringAttribute address2;
    public StringAttribute address3;
    public StringAttribute city;
    public StringAttribute companyName;
    public StringAttribute deviceId;
    public StringAttribute emailAddress;
    public StringAttribute firstName;
    public StringAttribute lastName;
    /**
     * Log taken from the owning request. It is null until initialization.
     */
    public ProjectLog logApp;
    public StringAttribute middleInitial;
    public StringAttribute password;
    public StringAttribute passwordConfirm;
    public StringAttribute permissionToEmailOffersAndAnnouncements;
    public StringAttribute phoneCode;
    public StringAttribute phoneNumber;
    public StringAttribute state;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;
    public StringAttribute zipPlusExt;
    public v_vms_createAccount_ _v_vms_createAccount;

    public createAccount_request_(VRPCRequest _VRPCRequest, java.lang.String _Path)
    {
        super(_VRPCRequest,_Path);
    }    //cr_D_createAccount_request_

    /**
     * Returns this without creating attributes or taking the log.
     */
    public  createAccount_request_ _D_createAccount_request_()
    {
        return this;
    }    //cr_createAccount_request_

    /**
     * Builds each attribute with the qualified name `"createAccount_request.<name>"`. Any failure
     * is wrapped in a `VScriptRuntimeException` named after this method.
     */
    public  createAccount_request_ _createAccount_request_()
    {
        try
        {
            this.address1 = new StringAttribute(this,"address1", "createAccount_request.address1");
            this.address2 = new StringAttribute(this,"address2", "createAccount_request.address2");
            this.address3 = new StringAttribute(this,"address3", "createAccount_request.address3");
            this.city = new StringAttribute(this,"city", "createAccount_request.city");
            this.companyName = new StringAttribute(this,"companyName",
                "createAccount_request.companyName");
            this.deviceId = new StringAttribute(this,"deviceId", "createAccount_request.deviceId");
            this.emailAddress = new StringAttribute(this,"emailAddress",
                "createAccount_request.emailAddress");
            this.firstName = new StringAttribute(this,"firstName", "createAccount_request.firstName");
            this.lastName = new StringAttribute(this,"lastName", "createAccount_request.lastName");
            this.middleInitial = new StringAttribute(this,"middleInitial", "createAccount_request.middleInitial");
            this.password = new StringAttribute(this,"password", "createAccount_request.password");
            this.passwordConfirm = new StringAttribute(this,"passwordConfirm",
                "createAccount_request.passwordConfirm");
            this.permissionToEmailOffersAndAnnouncements = new StringAttribute(this,
                "permissionToEmailOffersAndAnnouncements", "createAccount_request.permissionToEmailOffersAndAnnouncements");
            this.phoneCode = new StringAttribute(this,"phoneCode", "createAccount_request.phoneCode");
            this.phoneNumber = new StringAttribute(this,"phoneNumber", "createAccount_request.phoneNumber");
            this.state = new StringAttribute(this,"state", "createAccount_request.state");
            this.v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_", "createAccount_request.v_vms_key_attr_");
            this.v_vms_link_attr_ = new StringAttribute(this,"v_vms_link_attr_",
                "createAccount_request.v_vms_link_attr_");
            this.v_vms_link_field_attr_ = new StringAttribute(this,"v_vms_link_field_attr_",
                "createAccount_request.v_vms_link_field_attr_");
            this.zipPlusExt = new StringAttribute(this,"zipPlusExt", "createAccount_request.zipPlusExt");
            // The cast must succeed before the log can be read from the owning request.
            this._v_vms_createAccount = ((v_vms_createAccount_) getRequest());
            logApp = this._v_vms_createAccount.getLog();

            return this;
        }
        catch (java.lang.Throwable err)
        {
            throw new VScriptRuntimeException("_createAccount_request_", err);
        }
    }    //cr_prepareVRPC

    /**
     * Takes thirteen values, in an order unlike the field list, and writes each into the matching
     * column of a new row. Callers must keep this argument order; the parent's `sendVRPC` passes
     * them straight through in the same sequence.
     */
    public  void prepareVRPC(java.lang.String firstName, java.lang.String middleInitial, java.lang.String lastName, java.lang.String address1,
                             java.lang.String address2, java.lang.String city, java.lang.String state, java.lang.String zipPlusExt,
                             java.lang.String emailAddress, java.lang.String password, java.lang.String passwordConfirm,
                             java.lang.String permissionToEmailOffersAndAnnouncements, java.lang.String deviceId)
    {
        try
        {
            // Logs at level 70, recording only the device id and none of the personal fields.
            this.logApp.log(70, "prepareVRPC " + deviceId);

            // The row comes from the owning request's `createAccount_request` field, and the
            // values are written through that field's attributes.
            DataRow row = this._v_vms_createAccount.createAccount_request.getNewRow();
            this._v_vms_createAccount.createAccount_request.firstName.setStringValue(firstName,row);
            this._v_vms_createAccount.createAccount_request.middleInitial.setStringValue(middleInitial,row);
            this._v_vms_createAccount.createAccount_request.lastName.setStringValue(lastName,row);
            this._v_vms_createAccount.createAccount_request.address1.setStringValue(address1,row);
            this._v_vms_createAccount.createAccount_request.address2.setStringValue(address2,row);
            this._v_vms_createAccount.createAccount_request.city.setStringValue(city,row);
            this._v_vms_createAccount.createAccount_request.state.setStringValue(state,row);
            this._v_vms_createAccount.createAccount_request.zipPlusExt.setStringValue(zipPlusExt,row);
            this._v_vms_createAccount.createAccount_request.emailAddress.setStringValue(emailAddress,row);
            this._v_vms_createAccount.createAccount_request.password.setStringValue(password,row);
            this._v_vms_createAccount.createAccount_request.passwordConfirm.setStringValue(passwordConfirm,row);
            this._v_vms_createAccount.createAccount_request.permissionToEmailOffersAndAnnouncements.setStringValue(
                permissionToEmailOffersAndAnnouncements,row);
            this._v_vms_createAccount.createAccount_request.deviceId.setStringValue(deviceId,row);
            // Updates are applied once, after all thirteen columns hold their values.
            row.applyUpdates();
        }
        catch (java.lang.Throwable err)
        {
            // Any error while filling the row surfaces as a `VScriptRuntimeException` tagged
            // `"prepareVRPC"`.
            throw new VScriptRuntimeException("prepareVRPC", err);
        };
    }
}
