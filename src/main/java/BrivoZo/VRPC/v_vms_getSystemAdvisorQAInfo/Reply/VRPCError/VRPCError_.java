package BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.Reply.VRPCError;

import BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.v_vms_getSystemAdvisorQAInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Error part of the QA reply; Message holds the error text.
 */
public class VRPCError_ extends VRPCOutputDataObject {

    /**
        	Backing variables for references to other objects

        	Note: it is not required to back relationship in all cases - it depends on whether
                         direct access for the coder is a requirement (for example for managing lists)
    */
    public v_vms_getSystemAdvisorQAInfo_ _v_vms_getSystemAdvisorQAInfo;

    // Fields
    public StringAttribute Message;
    public StringAttribute v_vms_key_attr_;

    public VRPCError_ (VRPCRequest parent, String objectName) {
        super(parent, objectName);
    }

    public VRPCError_ _D_VRPCError_ () {
        return this;
    }

    /**
     * Must run before Message is read, because the attribute is null until created here.
     */
    public VRPCError_ _VRPCError_ () {
        try {

            // initialize the attributes
            Message = new StringAttribute(this, "Message", "VRPCError.Message");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");

            // setup the connections
            this._v_vms_getSystemAdvisorQAInfo = (v_vms_getSystemAdvisorQAInfo_)getRequest();
            return this;

        } catch (Throwable error) {
            // There was an exception so throw a runtime exception with a reference to the caught exception
            throw new VScriptRuntimeException("_VRPCError_", error);
        }
    } // _VRPCError_
} // VRPCError_
