/*
 * Represents the getCart remote call. It owns one request record and four reply records, and sends
 * the request for a given device. Setup creates each record with its constructor followed by its
 * own setup method. sendVRPC goes through the request record built there, so setup must have run
 * before any send.
 */
package IxdeTix.VRPC.v_vms_getCart;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_getCart.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_getCart.Reply.getCart_CartLineItemOut_response.getCart_CartLineItemOut_response_;
import IxdeTix.VRPC.v_vms_getCart.Reply.getCart_CartOut_response.getCart_CartOut_response_;
import IxdeTix.VRPC.v_vms_getCart.Reply.getCart_Status_response.getCart_Status_response_;
import IxdeTix.VRPC.v_vms_getCart.Request.getCart_request.getCart_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getCart_ extends VRPCRequest
{
    public v_vms_getCart_ _this;
    public VRPC_ _VRPC;
    public getCart_request_ getCart_request;
    public VRPCError_ VRPCError;
    public getCart_CartLineItemOut_response_ getCart_CartLineItemOut_response;
    public getCart_CartOut_response_ getCart_CartOut_response;
    public getCart_Status_response_ getCart_Status_response;
    public String message;

    public v_vms_getCart_(VRPCProject parent, String name)
    {
        super(parent, name);
    }

    public v_vms_getCart_ _D_v_vms_getCart_()
    {
        return this;
    }

    public v_vms_getCart_ _v_vms_getCart_()
    {
        try {
            // The project is cached first, before any record is built.
            _VRPC = (VRPC_)getProject();
            // Each record is constructed with this call as its parent and set up in the same
            // expression, and the setup call returns that same record for assignment.
            getCart_request = new getCart_request_(this,"getCart_request")._getCart_request_();
            VRPCError = new VRPCError_(this,"VRPCError")._VRPCError_();
            getCart_CartLineItemOut_response = new getCart_CartLineItemOut_response_(this,"getCart_CartLineItemOut_response")._getCart_CartLineItemOut_response_();
            getCart_CartOut_response = new getCart_CartOut_response_(this,"getCart_CartOut_response")._getCart_CartOut_response_();
            getCart_Status_response = new getCart_Status_response_(this,"getCart_Status_response")._getCart_Status_response_();
            return this;

        } catch (Throwable e) {
            throw new VScriptRuntimeException("_v_vms_getCart_",e);
        }
    }

    public void sendVRPC(String argdeviceId)
    {
        try {
            // The steps run in a fixed order: reset, then prepare the request row, then send. The
            // row is therefore written after the reset and before sending, and any failure is
            // rethrown as a VScriptRuntimeException tagged sendVRPC.
            this.reset();
            getCart_request.prepareVRPC(argdeviceId);
            this.send();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("sendVRPC",e);
        }
    }

}
