/*
 * Request object for the createAccount remote call. It owns one request data object and two reply
 * data objects, a normal response and an error. After construction, `_v_vms_createAccount_` must
 * run to cache the project and build the three children. Each child casts `getRequest()` back to
 * this class during its own initialization. `sendVRPC` then resets the request, fills the request
 * row and sends it.
 */
package IxdeTix.VRPC.v_vms_createAccount;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_createAccount.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_createAccount.Reply.createAccount_response.createAccount_response_;
import IxdeTix.VRPC.v_vms_createAccount.Request.createAccount_request.createAccount_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_createAccount_ extends VRPCRequest
{
    public VRPCError_ VRPCError;
    public VRPC_ _VRPC;
    public createAccount_request_ createAccount_request;
    public createAccount_response_ createAccount_response;
    public v_vms_createAccount_ _this;

    public v_vms_createAccount_(VRPCProject _VRPCProject, java.lang.String _Path)
    {
        super(_VRPCProject,_Path);
    }    //cr_D_v_vms_createAccount_

    public  v_vms_createAccount_ _D_v_vms_createAccount_()
    {
        return this;
    }    //cr_v_vms_createAccount_

    /**
     * The project is cached first, then the request, error and response objects are built. Each
     * child is constructed and initialized in one chained call.
     */
    public  v_vms_createAccount_ _v_vms_createAccount_()
    {
        try
        {
            this._VRPC = ((VRPC_) getProject());
            // The request child reads this object's log while initializing.
            this.createAccount_request = new createAccount_request_(this,"createAccount_request")._createAccount_request_();
            this.VRPCError = new VRPCError_(this,"VRPCError")._VRPCError_();
            this.createAccount_response = new createAccount_response_(this,"createAccount_response")._createAccount_response_();

            return this;
        }
        catch (java.lang.Throwable err)
        {
            throw new VScriptRuntimeException("_v_vms_createAccount_", err);
        }
    }    //cr_sendVRPC

    /**
     * Runs reset, then the row fill, then send, in that order. The thirteen arguments are
     * forwarded unchanged, so their order must match `prepareVRPC`.
     */
    public  void sendVRPC(java.lang.String firstName, java.lang.String middleInitial, java.lang.String lastName, java.lang.String address1,
                          java.lang.String address2, java.lang.String city, java.lang.String state, java.lang.String zipPlusExt,
                          java.lang.String emailAddress, java.lang.String password, java.lang.String passwordConfirm,
                          java.lang.String permissionToEmailOffersAndAnnouncements, java.lang.String deviceId)
    {
        try
        {
            this.reset();
            this.createAccount_request.prepareVRPC(firstName,middleInitial,lastName,address1,address2,city,state,zipPlusExt,emailAddress,password,
                passwordConfirm,permissionToEmailOffersAndAnnouncements,deviceId);
            this.send();
        }
        catch (java.lang.Throwable err)
        {
            // Errors from reset, prepare or send all surface as `"sendVRPC"`.
            throw new VScriptRuntimeException("sendVRPC", err);
        };
    }
}
