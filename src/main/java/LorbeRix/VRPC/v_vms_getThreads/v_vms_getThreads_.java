/*
 * Models the v_vms_getThreads remote call, which owns one request record, thread_request, and
 * three reply records, VRPCError, thread_response and threads, all created with this call as their
 * request. _v_vms_getThreads_() must run after the constructor to build them. sendVRPC then resets
 * the call, passes its five string arguments to thread_request.prepareVRPC and sends.
 */
package LorbeRix.VRPC.v_vms_getThreads;

import LorbeRix.VRPC.VRPC_;
import LorbeRix.VRPC.v_vms_getThreads.Reply.VRPCError.VRPCError_;
import LorbeRix.VRPC.v_vms_getThreads.Reply.thread_response.thread_response_;
import LorbeRix.VRPC.v_vms_getThreads.Reply.threads.threads_;
import LorbeRix.VRPC.v_vms_getThreads.Request.thread_request.thread_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getThreads_ extends VRPCRequest
{
    // GENERATED: DECLARATIONS
    public VRPC_ _VRPC;
    public v_vms_getThreads_ _this;
    public thread_request_ thread_request;
    public VRPCError_ VRPCError;
    public thread_response_ thread_response;
    public threads_ threads;

    // GENERATED: CONSTRUCTOR
    public v_vms_getThreads_(VRPCProject project, String name)
    {
        super(project, name);
    }

    // GENERATED: DEFINITIONS
    public v_vms_getThreads_ _D_v_vms_getThreads_()
    {
        return this;
    }

    public v_vms_getThreads_ _v_vms_getThreads_()
    {
        try {
            // GENERATED: INITIALIZATION
            _VRPC = (VRPC_) this.getProject();
            thread_request = new thread_request_(this, "thread_request")._thread_request_();
            VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
            thread_response = new thread_response_(this, "thread_response")._thread_response_();
            threads = new threads_(this, "threads")._threads_();

            return this;
        } catch (Throwable _e_) {
            throw new VScriptRuntimeException("_v_vms_getThreads_", _e_);
        }
    }

    /**
     * pageSize and pageIndex arrive as text and are passed through unchanged, in the same order as
     * the parameters. Calling this before _v_vms_getThreads_() leaves thread_request null and
     * fails with a wrapped NullPointerException.
     */
    public void sendVRPC(String id, String sortBy, String sortOrder, String pageSize, String pageIndex)
    {
        try {
            // Reset comes first and send last, so the send follows the values prepareVRPC has just
            // written.
            this.reset();
            thread_request.prepareVRPC(id, sortBy, sortOrder, pageSize, pageIndex);
            this.send();

        } catch (Throwable _e_) {
            throw new VScriptRuntimeException("sendVRPC", _e_);
        }
    }
}
