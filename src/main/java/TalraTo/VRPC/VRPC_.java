/*
 * Entry point for the TalraTo remote-call project, passing fixed identifier strings to the
 * VRPCProject base and handing out v_vms_getHotTopics_ requests bound to this project.
 */
package TalraTo.VRPC;

import TalraTo.VRPC.v_vms_getHotTopics.v_vms_getHotTopics_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class VRPC_ extends VRPCProject 
{

    public VRPC_(ApplicationClient applicationClient, Application application)
      {
	super(applicationClient, application, "TalraTo.1.0.25", "TalraTo");


      }
    public VRPC_ _D_VRPC_()
      {

	return this;
      }
    public VRPC_ _VRPC_() 
      {

	return this;
      }
    public v_vms_getHotTopics_ v_vms_getHotTopics()
      {
	try
	  {
	    // Each call builds a new request and runs its initializer, so callers get a fresh object
	    // every time; any failure is rethrown as VScriptRuntimeException.
	    return (new v_vms_getHotTopics_(this, "v_vms_getHotTopics"))._v_vms_getHotTopics_();
	  }
	catch (Throwable t)
	  {
	    throw new VScriptRuntimeException("v_vms_getHotTopics", t);
	  }
      }
    public v_vms_getHotTopics_ v_vms_getHotTopics(VRPCRequest r)
      {
	try
	  {
	  // Reuses an existing request; one of another type fails the cast and is rethrown wrapped.
	  return (v_vms_getHotTopics_) r;
	  }
	catch (Throwable t)
	  {
	    throw new VScriptRuntimeException("v_vms_getHotTopics", t);
	  }
      }
    

}
