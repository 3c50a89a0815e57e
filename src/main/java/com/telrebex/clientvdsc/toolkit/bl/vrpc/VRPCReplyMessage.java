package com.telrebex.clientvdsc.toolkit.bl.vrpc;

import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * The reply to a VRPC call: after the request ID come an int status (0 = the function ran) and a
 * nullable error text, then the output objects and their rows.
 */
public class VRPCReplyMessage extends VRPCMessage {
    public static final int MSG_ID = 5002;

    private int m_status;
    private String m_error;

    public int getID() {
        return MSG_ID;
    }

    public int getStatus() {
        return m_status;
    }

    public String getError() {
        return m_error;
    }

    public void setStatus(int status, String error) {
        m_status = status;
        m_error = error;
    }

    protected void resetThisMessage() {
        super.resetThisMessage();
        m_status = 0;
        m_error = null;
    }

    protected void encodeFields(EncodableOutput output) throws IOException {
        output.encodeInt(m_status);
        encodeNullableString(output, m_error);
    }

    protected void decodeFields(EncodableInput input) throws IOException {
        m_status = input.decodeInt();
        m_error = decodeNullableString(input);
    }

    public String toString() {
        return "VRPC reply#" + getRequestID() + " status=" + m_status;
    }
}
