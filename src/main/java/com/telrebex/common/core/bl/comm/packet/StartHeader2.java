package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Header of a START packet (v2 and later): a ConnectedHeader of type START whose sequence number
 * is the first one the starting side will use; the addresses travel in the packet body.
 */
public class StartHeader2
    extends ConnectedHeader
{
    public StartHeader2(short seqNo, short ackNo)
    {
        super(Packet.START, seqNo, ackNo);
    }

    public StartHeader2(byte version, short seqNo, short ackNo)
    {
        super(version, Packet.START, seqNo, ackNo);
    }

    public static StartHeader2 decode(EncodableInput in)
        throws IOException
    {
        ConnectedHeader hdr = ConnectedHeader.decode(in);
        return new StartHeader2(hdr.getVersion(), hdr.getSeqNo(), hdr.getAckNo());
    }
}
