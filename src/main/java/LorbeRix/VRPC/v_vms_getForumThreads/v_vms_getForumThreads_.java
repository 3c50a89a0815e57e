/*
 * Represents the forum-threads call, owning its input object, top-level reply, thread list and
 * error object. The init method binds the project first, then builds each child with this request
 * as owner and runs its init, so every child can cast back to this type. sendVRPC resets the call,
 * writes the inputs through the request object, and sends.
 */
package LorbeRix.VRPC.v_vms_getForumThreads;

import LorbeRix.VRPC.VRPC_;
import LorbeRix.VRPC.v_vms_getForumThreads.Reply.Forum_thread_response.Forum_thread_response_;
import LorbeRix.VRPC.v_vms_getForumThreads.Reply.Forum_threads.Forum_threads_;
import LorbeRix.VRPC.v_vms_getForumThreads.Reply.VRPCError.VRPCError_;
import LorbeRix.VRPC.v_vms_getForumThreads.Request.Forum_thread_request.Forum_thread_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

@SuppressWarnings("all")
public class v_vms_getForumThreads_ extends VRPCRequest {
  public VRPC_ _VRPC;
  
  public Forum_thread_request_ Forum_thread_request;
  
  public Forum_thread_response_ Forum_thread_response;
  
  public Forum_threads_ Forum_threads;
  
  public VRPCError_ VRPCError;
  
  public v_vms_getForumThreads_(final VRPCProject project, final String resourceKey) {
    super(project, resourceKey);
  }
  
  public v_vms_getForumThreads_ _D_v_vms_getForumThreads_() {
    return this;
  }
  
  public v_vms_getForumThreads_ _v_vms_getForumThreads_() {
    try {
      // The project is cast first; if it is not a VRPC_, none of the children are built.
      this._VRPC = ((VRPC_) this.getProject());
      // Each child is constructed with a resource key equal to its field name and initialised in
      // one chained expression.
      this.Forum_thread_request = new Forum_thread_request_(this, "Forum_thread_request")._Forum_thread_request_();
      this.Forum_thread_response = new Forum_thread_response_(this, "Forum_thread_response")._Forum_thread_response_();
      this.Forum_threads = new Forum_threads_(this, "Forum_threads")._Forum_threads_();
      this.VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
      return this;
    } catch (Throwable _t_init_0) {
      throw new VScriptRuntimeException("_v_vms_getForumThreads_", _t_init_0);
    }
  }
  
  public void sendVRPC(final String Id, final String ThreadId) {
    try {
      // Order matters: reset, then write Id and ThreadId, then send. The init method must have run
      // so that Forum_thread_request is set.
      this.reset();
      this.Forum_thread_request.prepareVRPC(Id, ThreadId);
      this.send();
    } catch (Throwable _t_0) {
      throw new VScriptRuntimeException("sendVRPC", _t_0);
    }
  }
}
