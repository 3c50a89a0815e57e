package LorbeRix.VRPC.v_vms_getForumResponseThreads;

import LorbeRix.VRPC.VRPC_;
import LorbeRix.VRPC.v_vms_getForumResponseThreads.Reply.ForumResponse_thread_response.ForumResponse_thread_response_;
import LorbeRix.VRPC.v_vms_getForumResponseThreads.Reply.ForumResponse_threads.ForumResponse_threads_;
import LorbeRix.VRPC.v_vms_getForumResponseThreads.Reply.VRPCError.VRPCError_;
import LorbeRix.VRPC.v_vms_getForumResponseThreads.Request.ForumResponse_thread_request.ForumResponse_thread_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * The definition of the VRPC <code>v_vms_getForumResponseThreads</code> class.<P>
 */
public class v_vms_getForumResponseThreads_ extends VRPCRequest {
  public v_vms_getForumResponseThreads_ _this;
  /**********************************************************************************************************
   * A reference to the parent VRPCProject.
   **********************************************************************************************************/
  public VRPC_ _VRPC;
  public VRPCError_ VRPCError;
  public ForumResponse_thread_request_ ForumResponse_thread_request;
  public ForumResponse_thread_response_ ForumResponse_thread_response;
  public ForumResponse_threads_ ForumResponse_threads;

  /**********************************************************************************************************
   * A regular constructor, which invokes the VRPCRequest super constructor.
   **********************************************************************************************************/
  public v_vms_getForumResponseThreads_(VRPCProject _project, String _name) {
     // Only the base class is set up here. _VRPC and the four data objects stay null until
     // _v_vms_getForumResponseThreads_ runs.
     super(_project, _name);
  }

  /**********************************************************************************************************
   * Returns 'this'.
   **********************************************************************************************************/
  public v_vms_getForumResponseThreads_ _D_v_vms_getForumResponseThreads_() {
    return this;
  }

  /**********************************************************************************************************
   * Creates the component objects of the class.
   **********************************************************************************************************/
  public v_vms_getForumResponseThreads_ _v_vms_getForumResponseThreads_() {
    try {
      // The project must be a VRPC_. Otherwise the cast throws and is wrapped as a
      // VScriptRuntimeException tagged "_v_vms_getForumResponseThreads_".
      _VRPC = (VRPC_) getProject();
      // Each data object is built with this request and initialised in the same expression. That
      // lets its own getRequest cast to v_vms_getForumResponseThreads_ succeed.
      ForumResponse_thread_request = new ForumResponse_thread_request_(this, "ForumResponse_thread_request")._ForumResponse_thread_request_();
      ForumResponse_thread_response = new ForumResponse_thread_response_(this, "ForumResponse_thread_response")._ForumResponse_thread_response_();
      ForumResponse_threads = new ForumResponse_threads_(this, "ForumResponse_threads")._ForumResponse_threads_();
      // VRPCError is created last, so if any earlier step throws, it stays null along with the
      // objects after the failure.
      VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
      return this;
    } catch (Throwable _throwable) { throw new VScriptRuntimeException( "_v_vms_getForumResponseThreads_" , _throwable); }
  }
  
  /**********************************************************************************************************
   * A method to call ForumResponse_thread_request.prepareVRPC for populating the initial values for the input dataobjects
   * @param Id - forum id to forward
   * @param ThreadId - thread id to forward
   * @param pageIndex - page index to forward
   * @exception com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException - thrown if an exception is reported during the execution of the method.
   **********************************************************************************************************/
  public void sendVRPC(String Id, String ThreadId, String pageIndex){
    try {
       // reset runs before the new input row is prepared, so each send starts from the request's
       // reset state.
       reset();
       // This needs _v_vms_getForumResponseThreads_ to have run. Otherwise
       // ForumResponse_thread_request is null and the NullPointerException is wrapped as
       // "sendVRPC".
       ForumResponse_thread_request.prepareVRPC(Id, ThreadId, pageIndex);
       // send is reached only if prepareVRPC returns normally. If it throws, nothing is sent and
       // the failure surfaces as a VScriptRuntimeException.
       send();
    } catch (Throwable _throwable) { throw new VScriptRuntimeException( "sendVRPC" , _throwable); }
   }
}
