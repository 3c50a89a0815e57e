/*
 * Represents the orders request and owns its four data objects: one request, one error reply and
 * two response replies. _v_vms_getOrders_ first casts getProject() to VRPC_. It then builds each
 * child with this request and a fixed name and runs that child's initializer, which lets children
 * such as VRPCError_ cast getRequest() back to this type. sendVRPC relies on that setup to send
 * one request for a device id.
 */
package IxdeTix.VRPC.v_vms_getOrders;

import IxdeTix.VRPC.VRPC_;
import IxdeTix.VRPC.v_vms_getOrders.Reply.VRPCError.VRPCError_;
import IxdeTix.VRPC.v_vms_getOrders.Reply.getOrders_response.getOrders_response_;
import IxdeTix.VRPC.v_vms_getOrders.Reply.getOrders_status_response.getOrders_status_response_;
import IxdeTix.VRPC.v_vms_getOrders.Request.getOrders_request.getOrders_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getOrders_ extends VRPCRequest {
	
	
public VRPC_ _VRPC;
public v_vms_getOrders_(VRPCProject project, String name) {
	super(project, name);
	
}

public getOrders_request_ getOrders_request;
public VRPCError_ VRPCError;
public getOrders_response_ getOrders_response;
public getOrders_status_response_ getOrders_status_response;



public v_vms_getOrders_ _D_v_vms_getOrders_() {
    return this;
 }
 
/**
 * Must run before sendVRPC, since getOrders_request is null until here; if any child's initializer
 * fails, the children after it are not created.
 */
public  v_vms_getOrders_ _v_vms_getOrders_() {
    try {  
       _VRPC = (VRPC_)getProject();
       // Create getOrders_request
       getOrders_request = (new getOrders_request_(this, "getOrders_request"))._getOrders_request_();
       // Create VRPCError
       VRPCError = (new VRPCError_(this, "VRPCError"))._VRPCError_();
       // Create getOrders_response
       getOrders_response = (new getOrders_response_(this, "getOrders_response"))._getOrders_response_();
       // Create getOrders_status_response
       getOrders_status_response = (new getOrders_status_response_(this, "getOrders_status_response"))._getOrders_status_response_();     
       return this;  
    } catch (Throwable throwable) {     
       throw new VScriptRuntimeException("_v_vms_getOrders_", throwable);
    }
 }
 
public void sendVRPC(String deviceId ) {
    try {            
          // The order is reset, prepare, send, and send() is reached only if the two calls before
          // it did not throw.
          reset();
          getOrders_request.prepareVRPC(deviceId);
          send();          
       return;    
    } catch (Throwable throwable) { 
       throw new VScriptRuntimeException("sendVRPC", throwable);
    }
 }

}
