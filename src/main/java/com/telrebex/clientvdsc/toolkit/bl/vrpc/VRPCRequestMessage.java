package com.telrebex.clientvdsc.toolkit.bl.vrpc;

import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * A VRPC call: after the request ID come the project ID (for example "BrivoZo.1.0.25") and the
 * function name (for example "v_vms_getProducts"), then the input objects and their rows.
 */
public class VRPCRequestMessage extends VRPCMessage {
    public static final int MSG_ID = 5001;

    private String m_projectID;
    private String m_function;

    public int getID() {
        return MSG_ID;
    }

    public String getProjectID() {
        return m_projectID;
    }

    public String getFunction() {
        return m_function;
    }

    public void setCall(String projectID, String function) {
        m_projectID = projectID;
        m_function = function;
    }

    protected void resetThisMessage() {
        super.resetThisMessage();
        m_projectID = null;
        m_function = null;
    }

    protected void encodeFields(EncodableOutput output) throws IOException {
        output.encodeString(m_projectID);
        output.encodeString(m_function);
    }

    protected void decodeFields(EncodableInput input) throws IOException {
        m_projectID = input.decodeString();
        m_function = input.decodeString();
    }

    public String toString() {
        return "VRPC#" + getRequestID() + " " + m_projectID + "/" + m_function;
    }
}
