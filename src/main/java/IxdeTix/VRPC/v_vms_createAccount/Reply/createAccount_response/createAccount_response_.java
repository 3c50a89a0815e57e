/*
 * Output side of the createAccount call for a normal reply. It declares columns for the returned
 * user name, the community user name, and a response code with its details, plus the three `v_vms`
 * key and link attributes. The constructor only registers request and path.
 * `_createAccount_response_` must run afterwards to create the columns and cache the owning
 * request, and the parent request does this as soon as it constructs the object.
 */
package IxdeTix.VRPC.v_vms_createAccount.Reply.createAccount_response;

import IxdeTix.VRPC.v_vms_createAccount.v_vms_createAccount_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class createAccount_response_ extends VRPCOutputDataObject
{
    /**
     * Back-reference to the owning createAccount request. It stays null until the initializer has
     * run.
     */
    public v_vms_createAccount_ _v_vms_createAccount;
    public StringAttribute communityUserName;
    public StringAttribute createAccountResponse;
    public StringAttribute createAccountResponseDetails;
    public StringAttribute userName;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public createAccount_response_(VRPCRequest _VRPCRequest, java.lang.String _Path)
    {
        super(_VRPCRequest,_Path);
    }    //cr_D_createAccount_response_

    public  createAccount_response_ _D_createAccount_response_()
    {
        return this;
    }    //cr_createAccount_response_

    /**
     * Each column's qualified name is `"createAccount_response.<name>"`. The method returns this
     * so construction and initialization can be chained.
     */
    public  createAccount_response_ _createAccount_response_()
    {
        try
        {
            this.communityUserName = new StringAttribute(this,"communityUserName", "createAccount_response.communityUserName");
            this.createAccountResponse = new StringAttribute(this,"createAccountResponse", "createAccount_response.createAccountResponse");
            this.createAccountResponseDetails = new StringAttribute(this,"createAccountResponseDetails", "createAccount_response.createAccountResponseDetails");
            this.userName = new StringAttribute(this,"userName", "createAccount_response.userName");
            this.v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_", "createAccount_response.v_vms_key_attr_");
            this.v_vms_link_attr_ = new StringAttribute(this,"v_vms_link_attr_", "createAccount_response.v_vms_link_attr_");
            this.v_vms_link_field_attr_ = new StringAttribute(this,"v_vms_link_field_attr_", "createAccount_response.v_vms_link_field_attr_");
            // Taken last, after every column exists. A failed cast is wrapped like any other
            // error.
            this._v_vms_createAccount = ((v_vms_createAccount_) getRequest());

            return this;
        }
        catch (java.lang.Throwable err)
        {
            throw new VScriptRuntimeException("_createAccount_response_", err);
        }
    }
}
