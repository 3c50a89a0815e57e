/*
 * Represents the forum-search remote call. _v_vms_searchCommunicationForums_() caches the project,
 * then builds and initializes the request object and the three reply objects (error, response and
 * threads), each created with this as parent and assigned to a field. sendVRPC resets the call,
 * has the request object write one row of search parameters, and sends. The initializer must
 * finish before sendVRPC, because the request object reaches its own row through this object's
 * searchParam_request field.
 */
package LorbeRix.VRPC.v_vms_searchCommunicationForums;

import LorbeRix.VRPC.VRPC_;
import LorbeRix.VRPC.v_vms_searchCommunicationForums.Reply.VRPCError.VRPCError_;
import LorbeRix.VRPC.v_vms_searchCommunicationForums.Reply.searchParam_response.searchParam_response_;
import LorbeRix.VRPC.v_vms_searchCommunicationForums.Reply.threads.threads_;
import LorbeRix.VRPC.v_vms_searchCommunicationForums.Request.searchParam_request.searchParam_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_searchCommunicationForums_
    extends VRPCRequest
{
    public VRPCError_ VRPCError;
    public VRPC_ _VRPC;
    public v_vms_searchCommunicationForums_ _this;
    public searchParam_request_ searchParam_request;
    public searchParam_response_ searchParam_response;
    public threads_ threads;

    public v_vms_searchCommunicationForums_(VRPCProject parent, 
                                            String attrName) {
        super(parent, attrName);
    }

    /**
     * Returns this without building any child objects, so calling sendVRPC on it would throw on
     * the null searchParam_request.
     */
    public v_vms_searchCommunicationForums_ _D_v_vms_searchCommunicationForums_() {
		return this;
    }

    public v_vms_searchCommunicationForums_ _v_vms_searchCommunicationForums_() {
        try {
            // Cast of getProject(); a project of another type makes this fail, and the error is
            // wrapped below.
            _VRPC = (VRPC_)getProject();

            // Each child, during its own initializer, casts getRequest() back to this class.
            searchParam_request = 
                    new searchParam_request_(this, "searchParam_request")._searchParam_request_();

            VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();

            searchParam_response = 
                    new searchParam_response_(this, "searchParam_response")._searchParam_response_();

            threads = new threads_(this, "threads")._threads_();
            return this;
        }
        catch (Throwable e) {
            throw new VScriptRuntimeException("_v_vms_searchCommunicationForums_", 
                                              e);
        }
    }

    public void sendVRPC(String strClientQuery, String strPageSortBy, 
                         String strPageSortOrder, String strPageSize, 
                         String strPageIndex) {
        try {
            // reset() runs before the row is prepared, so the new parameters are written after it
            // and are in place when send() runs.
            reset();
            searchParam_request.prepareVRPC(strClientQuery, strPageSortBy, strPageSortOrder, strPageSize, 
                                            strPageIndex);
            send();
        }
        catch (Throwable t) {
            // Any failure in reset, prepare or send arrives as one VScriptRuntimeException named
            // "sendVRPC"; an exception from prepareVRPC ends up wrapped twice.
            throw new VScriptRuntimeException("sendVRPC", t);
        }
    }
}
