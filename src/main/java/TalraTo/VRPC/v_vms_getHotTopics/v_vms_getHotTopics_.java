/*
 * Represents one hot-topics remote call, linking back to its VRPC_ project and owning the request
 * record plus three reply records. After construction, _v_vms_getHotTopics_() must run to cast the
 * project and build each record with this request as its data source; VRPC_.v_vms_getHotTopics()
 * does both steps. sendVRPC() then resets and sends the call.
 */
package TalraTo.VRPC.v_vms_getHotTopics;

import TalraTo.VRPC.VRPC_;
import TalraTo.VRPC.v_vms_getHotTopics.Reply.VRPCError.VRPCError_;
import TalraTo.VRPC.v_vms_getHotTopics.Reply.hot_topics.hot_topics_;
import TalraTo.VRPC.v_vms_getHotTopics.Reply.hot_topics_response.hot_topics_response_;
import TalraTo.VRPC.v_vms_getHotTopics.Request.hot_topics_request.hot_topics_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getHotTopics_ extends VRPCRequest 
{

    public VRPC_ _VRPC;
    public hot_topics_request_ hot_topics_request;
    public VRPCError_ VRPCError;
    public hot_topics_ hot_topics;
    public hot_topics_response_ hot_topics_response;

    public v_vms_getHotTopics_(VRPCProject project, String name)
      {
	super(project, name);

      }
    public v_vms_getHotTopics_ _D_v_vms_getHotTopics_()
      {

	return this;
      }
    public v_vms_getHotTopics_ _v_vms_getHotTopics_() 
      {

	try
	  {

	// Assigned first; a project not of type VRPC_ fails here before any record is built.
	_VRPC = (VRPC_) (getProject());

	  hot_topics_request = (new hot_topics_request_(this, "hot_topics_request"))._hot_topics_request_(); 

	    VRPCError = (new VRPCError_(this, "VRPCError"))._VRPCError_(); 

	    hot_topics = (new hot_topics_(this, "hot_topics"))._hot_topics_();

	    hot_topics_response = (new hot_topics_response_(this, "hot_topics_response"))._hot_topics_response_(); 
	    return this;
	  }
	catch (Throwable t)
	  {
	    throw new VScriptRuntimeException("_v_vms_getHotTopics_", t);
	  }

      }

    public void sendVRPC()
      {
	
	try
	  {
	    // reset() always runs before send(), and a failure in either is rethrown as
	    // VScriptRuntimeException.
	    reset();

	  send();


	  }
	catch (Throwable _t)
	  {
	    throw new VScriptRuntimeException("sendVRPC", _t);
	  }

      }
}
