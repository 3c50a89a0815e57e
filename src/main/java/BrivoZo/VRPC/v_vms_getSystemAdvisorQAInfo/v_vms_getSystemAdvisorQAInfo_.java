package BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.Reply.Answers.Answers_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.Reply.VRPCError.VRPCError_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.Reply.sys_advisor_qa_response.sys_advisor_qa_response_;
import BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.Request.sys_advisor_qa_request.sys_advisor_qa_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Request for the QA info; its reply is split into Answers, VRPCError and sys_advisor_qa_response.
 */
public class v_vms_getSystemAdvisorQAInfo_ extends VRPCRequest {

    /**
        	Backing variables for references to other objects

        	Note: it is not required to back relationship in all cases - it depends on whether
                         direct access for the coder is a requirement (for example for managing lists)
    */
    public VRPC_ _VRPC;
    public sys_advisor_qa_request_ sys_advisor_qa_request;
    public Answers_ Answers;
    public VRPCError_ VRPCError;
    public sys_advisor_qa_response_ sys_advisor_qa_response;

    // Fields
    public String deviceType;
    // Self Reference
    public v_vms_getSystemAdvisorQAInfo_ _this;

    public v_vms_getSystemAdvisorQAInfo_ (VRPCProject parent, String objectName) {
        super(parent, objectName);
    }

    public v_vms_getSystemAdvisorQAInfo_ _D_v_vms_getSystemAdvisorQAInfo_ () {
        return this;
    }

    public v_vms_getSystemAdvisorQAInfo_ _v_vms_getSystemAdvisorQAInfo_ () {
        try {

            // setup the connections
            this._VRPC = (VRPC_)getProject();
            // Each child is built with this object as parent, and its initializer casts
            // getRequest() back to this class.
            this.sys_advisor_qa_request = new sys_advisor_qa_request_(this, "sys_advisor_qa_request")._sys_advisor_qa_request_();

            this.Answers = new Answers_(this, "Answers")._Answers_();
            this.VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
            this.sys_advisor_qa_response = new sys_advisor_qa_response_(this, "sys_advisor_qa_response")._sys_advisor_qa_response_();

            return this;

        } catch (Throwable error) {
            // There was an exception so throw a runtime exception with a reference to the caught exception
            throw new VScriptRuntimeException("_v_vms_getSystemAdvisorQAInfo_", error);
        }
    } // _v_vms_getSystemAdvisorQAInfo_

    /**
     * deviceType must be set before this call, because it is read only while the request rows are
     * prepared.
     */
    public void sendVRPC() {
        try {

            // Reset comes before the rows are prepared, so it cannot discard the rows built for
            // this send.
            reset();

            sys_advisor_qa_request.prepareVRPCQA(deviceType);
            send();

        } catch (Throwable error) {
            // Failures from reset, preparation or send all surface under this one method name.
            throw new VScriptRuntimeException("sendVRPC", error);
        }
    } // sendVRPC
} // v_vms_getSystemAdvisorQAInfo_
