/*
 * Defines the getLegalInfo request, which owns its request data object and three reply data
 * objects and sends the call. _v_vms_getLegalInfo_ must run after the constructor: it links to the
 * owning project, then builds each child with this request as parent and runs that child's
 * initializer. sendVRPC then resets the request and sends it.
 */
package EldaNix.VRPC.v_vms_getLegalInfo;

import EldaNix.VRPC.VRPC_;
import EldaNix.VRPC.v_vms_getLegalInfo.Reply.VRPCError.VRPCError_;
import EldaNix.VRPC.v_vms_getLegalInfo.Reply.legal_info_response.legal_info_response_;
import EldaNix.VRPC.v_vms_getLegalInfo.Reply.word.word_;
import EldaNix.VRPC.v_vms_getLegalInfo.Request.legal_info_request.legal_info_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class v_vms_getLegalInfo_ extends VRPCRequest
{
    // Instance variables / Objects
    public VRPC_ _VRPC;
    public legal_info_request_ legal_info_request;
    public legal_info_response_ legal_info_response;
    public VRPCError_ VRPCError;
    public word_ word;

    // Constructors
    public v_vms_getLegalInfo_ (VRPCProject projectHandler, String name)
    {
        super(projectHandler, name);
    }
    
    public v_vms_getLegalInfo_ _D_v_vms_getLegalInfo_ ()
    {
        return this;
    }

    public v_vms_getLegalInfo_ _v_vms_getLegalInfo_ ()
    {
        try
        {
            //Link Parent attribute
            _VRPC = (VRPC_) this.getProject();

            // Each child is passed this request, and the reply initializers cast getRequest() back
            // to v_vms_getLegalInfo_, so the children must be created here with this as their
            // parent.
            legal_info_request = new legal_info_request_(this, "legal_info_request")._legal_info_request_();

            VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();

            legal_info_response  = new legal_info_response_(this, "legal_info_response")._legal_info_response_();

            word = new word_(this, "word")._word_();

            return this;
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("_v_vms_getLegalInfo_", t);
        }
    }

    //Based on Input and Output Data Object
    public void sendVRPC ()
    {
        try
        {
            // reset runs before every send, so each call starts from the reset state.
            this.reset();
            this.send();
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("sendVRPC", t);
        }
    }
}
