/*
 * Output side of the createAccount call for error replies. It declares `Message` and `StackTrace`
 * columns plus three `v_vms` key and link attributes. Like the other data objects, it is built in
 * two steps: the constructor registers the path, then `_VRPCError_` creates the columns and caches
 * the owning createAccount request.
 */
package IxdeTix.VRPC.v_vms_createAccount.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_createAccount.v_vms_createAccount_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPCError_ extends VRPCOutputDataObject
{
    public StringAttribute Message;
    public StringAttribute StackTrace;

    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    /**
     * Owning request, cast from `getRequest()` during initialization. It is null before that.
     */
    public v_vms_createAccount_ _v_vms_createAccount;

    public VRPCError_(VRPCRequest _VRPCRequest, java.lang.String _Path)
    {
        super(_VRPCRequest,_Path);
    }    //cr_D_VRPCError_

    public  VRPCError_ _D_VRPCError_()
    {
        return this;
    }    //cr_VRPCError_

    /**
     * Column qualified names use the `"VRPCError."` prefix. Any failure, including a failed cast,
     * is rethrown as a `VScriptRuntimeException` named after this method.
     */
    public  VRPCError_ _VRPCError_()
    {
        try
        {
            this.Message = new StringAttribute(this,"Message", "VRPCError.Message");
            this.StackTrace = new StringAttribute(this,"StackTrace", "VRPCError.StackTrace");
            this.v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
            this.v_vms_link_attr_ = new StringAttribute(this,"v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
            this.v_vms_link_field_attr_ = new StringAttribute(this,"v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
            this._v_vms_createAccount = ((v_vms_createAccount_) getRequest());

            return this;
        }
        catch (java.lang.Throwable err)
        {
            throw new VScriptRuntimeException("_VRPCError_", err);
        }
    }
}
