/*
 * Models the remove-from-cart call, owning its request, response and error objects. The
 * constructor passes the project and alias to VRPCRequest. _v_vms_removeFromCart_() then links the
 * typed project and builds each child with this as its request. sendVRPC resets the call, loads
 * the request data and sends it, and it relies on that initialisation having run first.
 */
package IxdeTix.VRPC.v_vms_removeFromCart;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_removeFromCart.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_removeFromCart.Reply.removeFromCart_response.removeFromCart_response_;
import IxdeTix.VRPC.v_vms_removeFromCart.Request.removeFromCart_request.removeFromCart_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_removeFromCart_ extends VRPCRequest{
    public removeFromCart_request_ removeFromCart_request;
    public removeFromCart_response_ removeFromCart_response;
    public VRPCError_ VRPCError;


    /**
     * Typed view of the project, set by casting getProject() during initialisation.
     */
    public VRPC_ _VRPC;

    // Construct Procedure
    public v_vms_removeFromCart_(VRPCProject project, String alias) {
        super (project, alias);
    }

    public v_vms_removeFromCart_ _D_v_vms_removeFromCart_() {

        return this;
    }

    // Construct Method
    public v_vms_removeFromCart_ _v_vms_removeFromCart_() {
        try {
            _VRPC = (VRPC_) this.getProject();
            // Each child is constructed with this as its request and initialised in the same
            // chained expression, so its fields are set before it is stored.
            removeFromCart_request = new removeFromCart_request_(this,"removeFromCart_request")._removeFromCart_request_();
            VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
            removeFromCart_response = new removeFromCart_response_(this, "removeFromCart_response")._removeFromCart_response_();
            return this;
        } catch (Throwable t) {
            throw new  VScriptRuntimeException("_v_vms_removeFromCart_", t);
        }
    }


    /**
     * Takes lineItemNumber first and deviceId second, and passes them to the request in that
     * order. Before initialisation removeFromCart_request is null, and the NullPointerException is
     * wrapped as a VScriptRuntimeException.
     */
    public void sendVRPC(String lineItemNumber, String deviceId) {
        try {
            // Runs in a fixed order: reset, then load the request row, then send.
            reset();
            removeFromCart_request.prepareVRPC(lineItemNumber, deviceId);
            send();
        } catch (Throwable t) {
            throw new  VScriptRuntimeException("sendVRPC", t);
        }
    }
}
