package com.telrebex.common.toolkit.bl.comm;

import com.telrebex.common.core.bl.VariableEncoder;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * A CLIENT address: the major and minor IDs plus one more string, encoded after them.
 */
public class ClientNodeAddress extends NodeAddress
{
    private final String m_extra;

    ClientNodeAddress(String majorID, String minorID, String extra)
    {
        super(CLIENT, majorID, minorID);
        m_extra = extra;
    }

    /**
     * Finishes NodeAddress.decode: address holds what was read so far, input the extra string.
     */
    static NodeAddress getInstance(EncodableInput input, NodeAddress address) throws IOException
    {
        return new ClientNodeAddress(address.getMajorID(), address.getMinorID(), input.decodeString());
    }

    public void encode(EncodableOutput output) throws IOException
    {
        super.encode(output);
        output.encodeString(m_extra);
    }

    public int getApproximateEncodedSize()
    {
        return super.getApproximateEncodedSize() + VariableEncoder.getEncodedSizeString(m_extra);
    }
}
