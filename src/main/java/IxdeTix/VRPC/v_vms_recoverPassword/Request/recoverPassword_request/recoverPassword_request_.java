/*
 * Holds the recover-password request as a deviceId and an emailAddress attribute plus three v_vms
 * link/key attributes, and loads them into a new data row before a call. The constructor only
 * passes the request and alias to VRPCInputDataObject. _recoverPassword_request_() must run next
 * to create the attributes, cast the owning request to v_vms_recoverPassword_, and take its log.
 * prepareVRPC depends on that link, so it has to come after initialisation.
 */
package IxdeTix.VRPC.v_vms_recoverPassword.Request.recoverPassword_request;

import IxdeTix.VRPC.v_vms_recoverPassword.v_vms_recoverPassword_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class recoverPassword_request_ extends VRPCInputDataObject {
    public StringAttribute deviceId;
    public StringAttribute emailAddress;

    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public v_vms_recoverPassword_ _v_vms_recoverPassword;

    /**
     * Taken from the owning request during initialisation, so it is null until
     * _recoverPassword_request_() has run.
     */
    public ProjectLog logApp;

    public recoverPassword_request_(VRPCRequest request, String alias) {
        super (request, alias);
    }

    /**
     * Returns this and leaves every field unset.
     */
    public recoverPassword_request_ _D_recoverPassword_request_() {

        return this;
    }

    public recoverPassword_request_ _recoverPassword_request_() {
        try {

            deviceId = new StringAttribute(this, "deviceId", "recoverPassword_request.deviceId");
            emailAddress = new StringAttribute(this, "emailAddress", "recoverPassword_request.emailAddress");

            v_vms_key_attr_ =  new StringAttribute(this,"v_vms_key_attr_","recoverPassword_request.v_vms_key_attr_");
            v_vms_link_attr_ =  new StringAttribute(this,"v_vms_link_attr_","recoverPassword_request.v_vms_link_attr_");
            v_vms_link_field_attr_ =  new StringAttribute(this,"v_vms_link_field_attr_","recoverPassword_request.v_vms_link_field_attr_");

            // Read Linked Data Resources
            _v_vms_recoverPassword = (v_vms_recoverPassword_) this.getRequest();
            // Must follow the cast above because it reads the log through _v_vms_recoverPassword.
            // A failure in either step is caught below.
            logApp = _v_vms_recoverPassword.getLog();

            return this;

        } catch (Throwable t) {
            throw new  VScriptRuntimeException("_recoverPassword_request_", t);
        }
    }

    /**
     * Takes emailId first and deviceId second. If _recoverPassword_request_() has not run,
     * _v_vms_recoverPassword is null, and the resulting NullPointerException is wrapped in
     * VScriptRuntimeException.
     */
    public void prepareVRPC( String emailId, String deviceId) {
        try {
            // Prepare VRPC Call and Load Request Data
            DataRow row = _v_vms_recoverPassword.recoverPassword_request.getNewRow();
            _v_vms_recoverPassword.recoverPassword_request.emailAddress.setStringValue(emailId, row);
            _v_vms_recoverPassword.recoverPassword_request.deviceId.setStringValue(deviceId, row);
            row.applyUpdates();

        } catch (Throwable t) {
            // Any failure in getting, filling or applying the row is rethrown with the name
            // prepareVRPC.
            throw new  VScriptRuntimeException("prepareVRPC", t);
        }
    }
}
