/*
 * The getSystemDetailsFromCart request itself, which owns one input data object and three reply
 * data objects (item details, status and VRPCError). Its init method
 * _v_vms_getSystemDetailsFromCart_() binds it to the VRPC_ project and builds each child through
 * the child's own init method, and each child keeps a back-reference to this request. sendVRPC
 * starts a call: it resets the request, fills the input row through the input object, and sends.
 */
package IxdeTix.VRPC.v_vms_getSystemDetailsFromCart;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.Reply.getSystemDetailsFromCart_itemDetails_response.getSystemDetailsFromCart_itemDetails_response_;
import IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.Reply.getSystemDetailsFromCart_status_response.getSystemDetailsFromCart_status_response_;
import IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.Request.getSystemDetailsFromCart_request.getSystemDetailsFromCart_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getSystemDetailsFromCart_ extends VRPCRequest
{
    public v_vms_getSystemDetailsFromCart_ _this;

    public VRPC_ _VRPC;

    public getSystemDetailsFromCart_request_ getSystemDetailsFromCart_request;
    public getSystemDetailsFromCart_itemDetails_response_ getSystemDetailsFromCart_itemDetails_response;
    public getSystemDetailsFromCart_status_response_ getSystemDetailsFromCart_status_response;

    public VRPCError_ VRPCError;


    public v_vms_getSystemDetailsFromCart_(VRPCProject _parent, String _name)
    {
        super(_parent, _name);
    }

    public v_vms_getSystemDetailsFromCart_ _D_v_vms_getSystemDetailsFromCart_()
    {
        return this;
    }

    public v_vms_getSystemDetailsFromCart_ _v_vms_getSystemDetailsFromCart_()
    {
        try
        {
            // The project is bound before any child is built.
            this._VRPC = (VRPC_)getProject();

            // The request object is built first; its init reads getLog() from this request, and
            // its prepareVRPC later relies on this field being set.
            this.getSystemDetailsFromCart_request = new getSystemDetailsFromCart_request_(this, "getSystemDetailsFromCart_request")._getSystemDetailsFromCart_request_();
            this.VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
            this.getSystemDetailsFromCart_itemDetails_response = new getSystemDetailsFromCart_itemDetails_response_(this, "getSystemDetailsFromCart_itemDetails_response")._getSystemDetailsFromCart_itemDetails_response_();
            this.getSystemDetailsFromCart_status_response = new getSystemDetailsFromCart_status_response_(this, "getSystemDetailsFromCart_status_response")._getSystemDetailsFromCart_status_response_();

            return this;
        }
        catch(Throwable t) { throw new VScriptRuntimeException("_v_vms_getSystemDetailsFromCart_", t); }
    }

    /**
     * Example: sendVRPC("dev1", "3") resets, writes a row with deviceId "dev1" and indexId "3",
     * then sends. The init method must have run first, otherwise the request field is null and the
     * call fails wrapped.
     */
    public void sendVRPC(String deviceId, String indexId)
    {
        try
        {
            reset();
            this.getSystemDetailsFromCart_request.prepareVRPC(deviceId, indexId);
            // Sent only after prepareVRPC has applied the row; any failure in the three steps
            // becomes a VScriptRuntimeException tagged sendVRPC.
            send();
        }
        catch(Throwable t) { throw new VScriptRuntimeException("sendVRPC", t); }
    }
}
