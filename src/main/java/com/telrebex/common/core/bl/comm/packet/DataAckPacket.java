package com.telrebex.common.core.bl.comm.packet;

/**
 * DATA_ACK packet: only a ConnectedHeader, carrying the sender's next sequence number and its ack.
 */
public final class DataAckPacket
    extends Packet
{
    public DataAckPacket(PacketHeader hdr)
    {
        super(hdr);
    }
}
