/*
 * The forum-headers request. Its initializer wires it to the project and creates four data objects
 * that each take this request as their owner. sendVRPC resets the request, fills header_request
 * with an id and a page size, and sends it. The initializer must run before sendVRPC, because
 * header_request is null until then.
 */
package LorbeRix.VRPC.v_vms_getForumHeaders;

import LorbeRix.VRPC.VRPC_;
import LorbeRix.VRPC.v_vms_getForumHeaders.Reply.VRPCError.VRPCError_;
import LorbeRix.VRPC.v_vms_getForumHeaders.Reply.header_response.header_response_;
import LorbeRix.VRPC.v_vms_getForumHeaders.Reply.headers.headers_;
import LorbeRix.VRPC.v_vms_getForumHeaders.Request.header_request.header_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getForumHeaders_ extends VRPCRequest {

    	public VRPC_ _VRPC;

    	public VRPCError_ VRPCError;

    	public header_request_ header_request;

    	public header_response_ header_response;

    	public headers_ headers;

	    public v_vms_getForumHeaders_(VRPCProject vrpcProject_, String name) {
	        super(vrpcProject_, name);
	    }

	    public v_vms_getForumHeaders_ _D_v_vms_getForumHeaders_() {
	        return this;
	    }

	    public v_vms_getForumHeaders_ _v_vms_getForumHeaders_() 
	    {
	    	try 
	        {
				// Fails if the request was built with a project that is not a VRPC_. VRPC_'s
				// factory methods always pass a VRPC_.
				_VRPC = (VRPC_)getProject();

				header_request = new header_request_(this,"header_request")._header_request_();

				// VRPCError_'s initializer casts getRequest() back to this class, so the error
				// object must be created with this request as owner.
				VRPCError = new VRPCError_(this,"VRPCError")._VRPCError_();

				header_response = new header_response_(this,"header_response")._header_response_();

				headers = new headers_(this,"headers")._headers_();


	            return this;
	        }
	        catch (java.lang.Throwable ex) 
	        {
	          throw new VScriptRuntimeException("_v_vms_getForumHeaders_", ex);
	        }	    	
	    }
	    
	    
	    /**
	     * Both arguments go unchanged to header_request.prepareVRPC as strings.
	     */
	    public void sendVRPC(String Id, String pgSize) 
	    {
	    	try 
	        {
	    		// Order is reset, then fill, then send. If _v_vms_getForumHeaders_ was never
	    		// called, header_request is null and the next line throws. That error is rethrown
	    		// wrapped as "sendVRPC".
	    		reset();
	    		header_request.prepareVRPC(Id,pgSize);
	    		send();
	        }
	        catch (java.lang.Throwable ex) 
	        {
	          throw new VScriptRuntimeException("sendVRPC", ex);
	        }
	    }

}
