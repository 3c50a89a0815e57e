/*
 * Represents one remote call, posting a response to an existing thread, together with its input
 * and reply data objects. The constructor only registers the project and name with the base class.
 * `_v_vms_getResponseToExistingThreads_()` then caches the project as `VRPC_` and builds the
 * request object and the three reply objects, each named after its field. `sendVRPC` depends on
 * that setup: it resets the call, fills the input through the request object, then sends.
 */
package LorbeRix.VRPC.v_vms_getResponseToExistingThreads;

import LorbeRix.VRPC.VRPC_;
import LorbeRix.VRPC.v_vms_getResponseToExistingThreads.Reply.VRPCError.VRPCError_;
import LorbeRix.VRPC.v_vms_getResponseToExistingThreads.Reply.responseToExisting_thread_response.responseToExisting_thread_response_;
import LorbeRix.VRPC.v_vms_getResponseToExistingThreads.Reply.responseToExisting_threads.responseToExisting_threads_;
import LorbeRix.VRPC.v_vms_getResponseToExistingThreads.Request.responseToExisting_thread_request.responseToExisting_thread_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * This class represents a VRPC component that extends VRPCRequest.
 **/
public class v_vms_getResponseToExistingThreads_ extends VRPCRequest
{
	public v_vms_getResponseToExistingThreads_ _this ;
	public VRPC_ _VRPC ;
	public v_vms_getResponseToExistingThreads_ _D_v_vms_getResponseToExistingThreads_( )
	{
		return this;
	}
	public responseToExisting_thread_request_ responseToExisting_thread_request ;
	public VRPCError_ VRPCError ;
	public responseToExisting_thread_response_ responseToExisting_thread_response ;
	public responseToExisting_threads_ responseToExisting_threads ;
	/**
	 * Must run before `sendVRPC`, since the data-object fields it sets are null until then.
	 */
	public v_vms_getResponseToExistingThreads_ _v_vms_getResponseToExistingThreads_( )
	{
		try
		{
			// Fails with `ClassCastException` when the project is not a `VRPC_`.
			_VRPC = (VRPC_)getProject();
			// Each data object is built with `this` as its request and then chained into its own
			// setup method, which casts `getRequest()` back to this class.
			responseToExisting_thread_request = new responseToExisting_thread_request_( this , "responseToExisting_thread_request" )._responseToExisting_thread_request_();
			VRPCError = new VRPCError_( this , "VRPCError" )._VRPCError_();
			responseToExisting_thread_response = new responseToExisting_thread_response_( this , "responseToExisting_thread_response" )._responseToExisting_thread_response_();
			responseToExisting_threads = new responseToExisting_threads_( this , "responseToExisting_threads" )._responseToExisting_threads_();
			return this;
		}
		catch( Throwable _throwable )
		{
			throw new VScriptRuntimeException( "_v_vms_getResponseToExistingThreads_" , _throwable );
		}
	}
	public v_vms_getResponseToExistingThreads_( VRPCProject _project , String _name )
	{
		super( _project , _name );
	}
	
	
	/**
	 * The four arguments are passed through unchanged, in the order id, message, thread id,
	 * poster.
	 */
	public void sendVRPC(String id, String messg, String threadId, String postedBy)
  {
    try
    {
      // `reset()` comes first, the input is prepared next, and `send()` runs last, so the call
      // goes out only after its input row has been written.
      reset();
      
      responseToExisting_thread_request.prepareVRPC(id, messg, threadId, postedBy);
			send();
		}
		catch (Throwable _throwable)
		{
			// Any failure in reset, preparation or sending is rethrown as
			// `VScriptRuntimeException` named `sendVRPC`.
			throw new VScriptRuntimeException("sendVRPC", _throwable);
		}
}
}
