package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Header read from a packet before it is known to which session it belongs: the same fields as a
 * ConnectedHeader, with a check that the protocol version is one this side speaks.
 */
public class PreviewHeader
    extends ConnectedHeader
{
    /** Highest protocol version spoken here. */
    public static final byte VERSION = 3;

    private PreviewHeader(byte version, int type, short seqNo, short ackNo)
    {
        super(version, type, seqNo, ackNo);
    }

    public static PreviewHeader decode(EncodableInput in)
        throws IOException
    {
        ConnectedHeader hdr = ConnectedHeader.decode(in);
        if (hdr.getVersion() < 0 || hdr.getVersion() > VERSION)
        {
            throw new IOException("Unsupported protocol version: " + hdr.getVersion());
        }
        return new PreviewHeader(hdr.getVersion(), hdr.getPacketType(), hdr.getSeqNo(), hdr.getAckNo());
    }
}
