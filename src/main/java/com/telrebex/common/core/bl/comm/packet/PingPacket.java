package com.telrebex.common.core.bl.comm.packet;

/**
 * PING packet: only a ConnectedHeader, carrying the sender's next sequence number and its ack.
 */
public final class PingPacket
    extends Packet
{
    public PingPacket(PacketHeader hdr)
    {
        super(hdr);
    }

    public PingPacket(short seqNo, short ackNo)
    {
        super(new ConnectedHeader(PING, seqNo, ackNo));
    }
}
