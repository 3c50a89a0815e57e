/*
 * Represents the getCommunityUserName remote call, which owns one request object, one error object
 * and one response object, plus the project cast to VRPC_. _v_vms_getCommunityUserName_ must run
 * after the constructor. It builds each child with this as the parent and immediately chains the
 * child's own initializer. sendVRPC then resets the call, lets the request object fill in the
 * device id, and sends it.
 */
package IxdeTix.VRPC.v_vms_getCommunityUserName;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_getCommunityUserName.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_getCommunityUserName.Reply.getCommunityUserName_response.getCommunityUserName_response_;
import IxdeTix.VRPC.v_vms_getCommunityUserName.Request.getCommunityUserName_request.getCommunityUserName_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getCommunityUserName_ extends VRPCRequest
{
    /**
     * Create an object of type v_vms_getCommunityUserName_
     *
     * @param project owning project
     * @param argName the name of the object
     */
    public v_vms_getCommunityUserName_(VRPCProject project, String argName)
    {
        super(project, argName);
    }

    public v_vms_getCommunityUserName_ _this;
    public VRPC_ _VRPC;
    public getCommunityUserName_request_ getCommunityUserName_request;
    public VRPCError_ VRPCError;
    public getCommunityUserName_response_ getCommunityUserName_response;
    
    public v_vms_getCommunityUserName_ _D_v_vms_getCommunityUserName_()
    {
        return this;
    }
    
    public v_vms_getCommunityUserName_ _v_vms_getCommunityUserName_()
    {
        try
        {
            // The cast assumes the project passed to the constructor is a VRPC_; if it is not, the
            // catch below wraps the failure.
            _VRPC = (VRPC_)getProject();
            // Because each initializer is chained onto its constructor, each child field is either
            // fully set up or this method throws. Children are built in this order: request,
            // error, response.
            getCommunityUserName_request = new getCommunityUserName_request_(this, "getCommunityUserName_request")._getCommunityUserName_request_();
            VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
            getCommunityUserName_response = new getCommunityUserName_response_(this, "getCommunityUserName_response")._getCommunityUserName_response_();
            return this;
        }
        catch (Throwable e)
        {
        	throw new VScriptRuntimeException("_v_vms_getCommunityUserName_", e);
        }
    }
    
    /** 
     * Resets the request, prepares it with the given value and sends it.
     *
     * @param deviceId for request
     */
    public void sendVRPC(String deviceId) {
        try {
            // The sequence is reset, then prepare, then send, so the device id is added after the
            // reset and before sending.
            reset();
            getCommunityUserName_request.prepareVRPC(deviceId);
            send();
        } catch (Throwable e) {
            // A failure in any of the three steps is wrapped with the name sendVRPC.
            throw new VScriptRuntimeException("sendVRPC", e);
        }
    }
}
