/*
 * Builds, encodes and decodes the header of a v1 START packet. encode writes the ConnectedHeader
 * fields through super.encode and then the source and destination addresses, and decode reads the
 * same three parts in that order, so both methods must keep one field order. The public
 * constructor fixes the version at 1, while decode keeps whatever version the stream carried.
 */
package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.toolkit.bl.comm.NodeAddress;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Header of a v1 START packet: a ConnectedHeader followed by the source and destination
 * addresses of the route.
 */
public class StartHeader1
    extends ConnectedHeader
{
    private final NodeAddress m_source;
    private final NodeAddress m_destination;

    public StartHeader1(short seqNo, short ackNo, NodeAddress source, NodeAddress destination)
    {
        // Headers built here for sending carry version 1.
        this((byte) 1, seqNo, ackNo, source, destination);
    }

    private StartHeader1(byte version, short seqNo, short ackNo, NodeAddress source, NodeAddress destination)
    {
        super(version, Packet.START, seqNo, ackNo);
        m_source = source;
        m_destination = destination;
    }

    public static StartHeader1 decode(EncodableInput in)
        throws IOException
    {
        ConnectedHeader hdr = ConnectedHeader.decode(in);
        NodeAddress source = NodeAddress.decode(in);
        NodeAddress destination = NodeAddress.decode(in);
        // Only the version and sequence numbers of the decoded ConnectedHeader are used; the
        // private constructor sets the type to START.
        return new StartHeader1(hdr.getVersion(), hdr.getSeqNo(), hdr.getAckNo(), source, destination);
    }

    public NodeAddress getSourceAddress()
    {
        return m_source;
    }

    public NodeAddress getDestinationAddress()
    {
        return m_destination;
    }

    @Override
    public void encode(EncodableOutput out)
        throws IOException
    {
        // Field order must match decode: the base header first, then source, then destination.
        super.encode(out);
        m_source.encode(out);
        m_destination.encode(out);
    }
}
