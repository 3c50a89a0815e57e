package com.telrebex.common.core.bl.comm.packet;

/**
 * PONG packet: only a ConnectedHeader, carrying the sender's next sequence number and its ack.
 */
public final class PongPacket
    extends Packet
{
    public PongPacket(PacketHeader hdr)
    {
        super(hdr);
    }

    public PongPacket(short seqNo, short ackNo)
    {
        super(new ConnectedHeader(PONG, seqNo, ackNo));
    }
}
