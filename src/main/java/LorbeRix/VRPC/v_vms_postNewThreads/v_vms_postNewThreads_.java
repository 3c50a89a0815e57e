/*
 * Represents the post-new-threads call as a request that owns one input object and three reply
 * objects. _v_vms_postNewThreads_ must run after the constructor, because it takes the project and
 * then builds and initializes each child with this request as owner. sendVRPC then resets the
 * request, passes its four arguments to the input object and sends.
 */
package LorbeRix.VRPC.v_vms_postNewThreads;

import LorbeRix.VRPC.VRPC_;
import LorbeRix.VRPC.v_vms_postNewThreads.Reply.VRPCError.VRPCError_;
import LorbeRix.VRPC.v_vms_postNewThreads.Reply.postNew_thread_response.postNew_thread_response_;
import LorbeRix.VRPC.v_vms_postNewThreads.Reply.postNew_threads.postNew_threads_;
import LorbeRix.VRPC.v_vms_postNewThreads.Request.postNew_thread_request.postNew_thread_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_postNewThreads_ extends VRPCRequest {
  public VRPC_ _VRPC;  // project property
  public VRPCError_ VRPCError;  //Project Child
  public postNew_thread_request_ postNew_thread_request;  //Project Child
  public postNew_thread_response_ postNew_thread_response;  //Project Child
  public postNew_threads_ postNew_threads;  //Project Child
  public v_vms_postNewThreads_ _this;
  public v_vms_postNewThreads_(VRPCProject project, String name) {
    super(project, name);
  }
 
// -------------------------------------------
// Root Constructors
// -------------------------------------------
  
  public v_vms_postNewThreads_ _D_v_vms_postNewThreads_() {
  	// Returns this without building the children, so the child fields stay null and sendVRPC would
  	// fail.
  	return this;
  };
  
  public v_vms_postNewThreads_ _v_vms_postNewThreads_() {
    try {
        // A project that is not a VRPC_ throws here, and the whole init fails.
        _VRPC = (VRPC_) getProject();
        // Each child is constructed and initialized in one chained call, so every field assigned
        // here already has its attributes.
        postNew_thread_request = new postNew_thread_request_(this, "postNew_thread_request")._postNew_thread_request_();
        VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
        postNew_thread_response = new postNew_thread_response_(this, "postNew_thread_response")._postNew_thread_response_();
        postNew_threads = new postNew_threads_(this, "postNew_threads")._postNew_threads_();
      return this;
    }
    catch(Throwable e) {
      throw new VScriptRuntimeException("_v_vms_postNewThreads_", e);
     }
  }
/**
 * Requires prior initialization; otherwise postNew_thread_request is null and the
 * NullPointerException is wrapped in a VScriptRuntimeException. reset runs before prepareVRPC, and
 * send runs only after it, so the send follows the preparation with id, subj, messg and postedBy.
 */
public void 
 sendVRPC(String id, String subj, String messg, String postedBy) {
  try{
  	this.reset();
postNew_thread_request.prepareVRPC( id,subj,messg,postedBy);
this.send();
 }
 catch(Throwable e) {
 	throw new VScriptRuntimeException("sendVRPC", e);
 }
}
}
