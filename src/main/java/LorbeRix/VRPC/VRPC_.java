/*
 * A project object that hands out one request object for each of nine operations, each through a
 * pair of methods. The no-argument form builds a fresh request bound to this project under the
 * operation's own name and runs its initializer before returning it. The overload that takes a
 * VRPCRequest only casts an existing request to the matching type. Both forms wrap any Throwable
 * in a VScriptRuntimeException tagged with the operation name, so callers see one exception type
 * whatever failed.
 */
package LorbeRix.VRPC;

import LorbeRix.VRPC.v_vms_getForumHeaders.v_vms_getForumHeaders_;
import LorbeRix.VRPC.v_vms_getForumResponseThreads.v_vms_getForumResponseThreads_;
import LorbeRix.VRPC.v_vms_getForumThreads.v_vms_getForumThreads_;
import LorbeRix.VRPC.v_vms_getResponseToExistingThreads.v_vms_getResponseToExistingThreads_;
import LorbeRix.VRPC.v_vms_getSupportGroups.v_vms_getSupportGroups_;
import LorbeRix.VRPC.v_vms_getThreads.v_vms_getThreads_;
import LorbeRix.VRPC.v_vms_getUnansweredThreads.v_vms_getUnansweredThreads_;
import LorbeRix.VRPC.v_vms_postNewThreads.v_vms_postNewThreads_;
import LorbeRix.VRPC.v_vms_searchCommunicationForums.v_vms_searchCommunicationForums_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Request objects cast getProject() back to VRPC_, so requests built through this class's factory
 * methods, which pass this, meet that requirement.
 */
public class VRPC_ extends VRPCProject {

    public VRPC_(ApplicationClient applicationClient, Application application) {
        // Two fixed strings go to the VRPCProject constructor unchanged.
        super(applicationClient, application, "LorbeRix.1.0.25", "LorbeRix");
    }

    /**
     * Returns this unchanged, like _VRPC_ below, so creation and a follow-up call can be chained
     * in one expression.
     */
    public VRPC_ _D_VRPC_() {
        return this;
    }

    public VRPC_ _VRPC_() 
    {
    	
        return this;
    }

    /**
     * Each call creates a new request and never reuses an earlier one, so state set on one
     * returned object is not seen by the next call.
     */
    public v_vms_getForumHeaders_ v_vms_getForumHeaders() 

    {
    	try 

        {
    		// The initializer must run before the object is used, because it creates the request's
    		// data objects. Calling only the constructor would leave those fields null.
    		return new v_vms_getForumHeaders_(this, "v_vms_getForumHeaders")._v_vms_getForumHeaders_();
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getForumHeaders", ex);
        }
    }
    
    /**
     * Only a cast, with no new object and no initializer call. A request of another type raises
     * ClassCastException, which is rethrown wrapped. A null argument passes the cast and comes
     * back as null.
     */
    public v_vms_getForumHeaders_ v_vms_getForumHeaders(VRPCRequest request) 

    {
    	try 

        {
    		return (v_vms_getForumHeaders_)request;
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getForumHeaders", ex);
        }
    }
    
    /**
     * Same build-then-initialize pattern as v_vms_getForumHeaders, under the name
     * "v_vms_getForumResponseThreads".
     */
    public v_vms_getForumResponseThreads_ v_vms_getForumResponseThreads() 

    {
    	try 

        {
    		return new v_vms_getForumResponseThreads_(this, "v_vms_getForumResponseThreads")._v_vms_getForumResponseThreads_();
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getForumResponseThreads", ex);
        }
    }
    
    /**
     * Cast-only counterpart: the wrong subtype fails, and null is returned as null.
     */
    public v_vms_getForumResponseThreads_ v_vms_getForumResponseThreads(VRPCRequest request) 

    {
    	try 

        {
    		return (v_vms_getForumResponseThreads_)request;
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getForumResponseThreads", ex);
        }
    }
    
    /**
     * Fresh instance per call, initialized before it is returned.
     */
    public v_vms_getForumThreads_ v_vms_getForumThreads() 

    {
    	try 

        {
    		return new v_vms_getForumThreads_(this, "v_vms_getForumThreads")._v_vms_getForumThreads_();
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getForumThreads", ex);
        }
    }
    
    /**
     * Cast-only. The argument must already be a v_vms_getForumThreads_.
     */
    public v_vms_getForumThreads_ v_vms_getForumThreads(VRPCRequest request) 

    {
    	try 

        {
    		return (v_vms_getForumThreads_)request;
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getForumThreads", ex);
        }
    }
    
    /**
     * The name passed to the constructor matches the method name, and the same string labels the
     * wrapping exception.
     */
    public v_vms_getResponseToExistingThreads_ v_vms_getResponseToExistingThreads() 

    {
    	try 

        {
    		return new v_vms_getResponseToExistingThreads_(this, "v_vms_getResponseToExistingThreads")._v_vms_getResponseToExistingThreads_();
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getResponseToExistingThreads", ex);
        }
    }
    
    /**
     * Cast-only. A mismatch is reported under this operation's name.
     */
    public v_vms_getResponseToExistingThreads_ v_vms_getResponseToExistingThreads(VRPCRequest request) 

    {
    	try 

        {
    		return (v_vms_getResponseToExistingThreads_)request;
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getResponseToExistingThreads", ex);
        }
    }
    
    /**
     * Fresh instance per call, initialized before it is returned.
     */
    public v_vms_getSupportGroups_ v_vms_getSupportGroups() 

    {
    	try 

        {
    		return new v_vms_getSupportGroups_(this, "v_vms_getSupportGroups")._v_vms_getSupportGroups_();
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getSupportGroups", ex);
        }
    }
    
    /**
     * Cast-only counterpart for support groups.
     */
    public v_vms_getSupportGroups_ v_vms_getSupportGroups(VRPCRequest request) 

    {
    	try 

        {
    		return (v_vms_getSupportGroups_)request;
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getSupportGroups", ex);
        }
    }
    
    /**
     * Same factory pattern. Any failure inside the initializer is wrapped here.
     */
    public v_vms_getThreads_ v_vms_getThreads() 

    {
    	try 

        {
    		return new v_vms_getThreads_(this, "v_vms_getThreads")._v_vms_getThreads_();
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getThreads", ex);
        }
    }
    
    /**
     * Cast-only. Null passes through unchanged.
     */
    public v_vms_getThreads_ v_vms_getThreads(VRPCRequest request) 

    {
    	try 

        {
    		return (v_vms_getThreads_)request;
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getThreads", ex);
        }
    }
    
    /**
     * Fresh instance per call, initialized before it is returned.
     */
    public v_vms_getUnansweredThreads_ v_vms_getUnansweredThreads() 

    {
    	try 

        {
    		return new v_vms_getUnansweredThreads_(this, "v_vms_getUnansweredThreads")._v_vms_getUnansweredThreads_();
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getUnansweredThreads", ex);
        }
    }
    
    /**
     * Cast-only counterpart for unanswered threads.
     */
    public v_vms_getUnansweredThreads_ v_vms_getUnansweredThreads(VRPCRequest request) 

    {
    	try 

        {
    		return (v_vms_getUnansweredThreads_)request;
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_getUnansweredThreads", ex);
        }
    }
    
    /**
     * Same factory pattern for posting new threads.
     */
    public v_vms_postNewThreads_ v_vms_postNewThreads() 

    {
    	try 

        {
    		return new v_vms_postNewThreads_(this, "v_vms_postNewThreads")._v_vms_postNewThreads_();
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_postNewThreads", ex);
        }
    }
    
    /**
     * Cast-only. A request of a different operation type fails here.
     */
    public v_vms_postNewThreads_ v_vms_postNewThreads(VRPCRequest request) 

    {
    	try 

        {
    		return (v_vms_postNewThreads_)request;
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_postNewThreads", ex);
        }
    }
    
    /**
     * Last factory method. It follows the same build-then-initialize rule as the others.
     */
    public v_vms_searchCommunicationForums_ v_vms_searchCommunicationForums() 

    {
    	try 

        {
    		return new v_vms_searchCommunicationForums_(this, "v_vms_searchCommunicationForums")._v_vms_searchCommunicationForums_();
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_searchCommunicationForums", ex);
        }
    }
    
    /**
     * Cast-only counterpart. A ClassCastException is rethrown wrapped, labelled
     * "v_vms_searchCommunicationForums".
     */
    public v_vms_searchCommunicationForums_ v_vms_searchCommunicationForums(VRPCRequest request) 

    {
    	try 

        {
    		return (v_vms_searchCommunicationForums_)request;
        }
        catch (java.lang.Throwable ex) 
        {
          throw new VScriptRuntimeException("v_vms_searchCommunicationForums", ex);
        }
    }
    
}
