/*
 * Builds the getUnansweredThreads request and its four data objects: one request input and three
 * reply objects. After the constructor hands the project and name to the superclass,
 * _v_vms_getUnansweredThreads_() stores the owning project and creates each child with this as its
 * request. That is what lets each child's own setup cast getRequest() back to this type.
 */
package LorbeRix.VRPC.v_vms_getUnansweredThreads;

import LorbeRix.VRPC.VRPC_;
import LorbeRix.VRPC.v_vms_getUnansweredThreads.Reply.VRPCError.VRPCError_;
import LorbeRix.VRPC.v_vms_getUnansweredThreads.Reply.unanswered_thread_response.unanswered_thread_response_;
import LorbeRix.VRPC.v_vms_getUnansweredThreads.Reply.unanswered_threads.unanswered_threads_;
import LorbeRix.VRPC.v_vms_getUnansweredThreads.Request.unanswered_thread_request.unanswered_thread_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;

public class v_vms_getUnansweredThreads_ extends VRPCRequest {
  public unanswered_thread_request_ unanswered_thread_request;
  public VRPCError_ VRPCError;
  public unanswered_thread_response_ unanswered_thread_response;
  public unanswered_threads_ unanswered_threads;
  public VRPC_ _VRPC;



  public v_vms_getUnansweredThreads_(com.telrebex.application.toolkit.bl.vrpc.VRPCProject project, String attributeName) {

    super(project, attributeName);
  }

  public v_vms_getUnansweredThreads_ _D_v_vms_getUnansweredThreads_() {
    return this;
  }

  public v_vms_getUnansweredThreads_ _v_vms_getUnansweredThreads_() {

    try {

      // Set first; the cast fails unless the project is a VRPC_.
      _VRPC = (VRPC_)getProject();

      // Each child is constructed and initialised in one chained call, so its attributes exist
      // before it is stored in the field.
      unanswered_thread_request = new unanswered_thread_request_(this, "unanswered_thread_request")._unanswered_thread_request_();



      VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();



      unanswered_thread_response = new unanswered_thread_response_(this, "unanswered_thread_response")._unanswered_thread_response_();



      unanswered_threads = new unanswered_threads_(this, "unanswered_threads")._unanswered_threads_();

    }
    catch (Throwable throwable) {
      // A failure in any child's setup stops here, leaving later children null, and is rethrown
      // tagged with this method's name.
      throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_v_vms_getUnansweredThreads_", throwable);
    }

    return this;
  }


}
