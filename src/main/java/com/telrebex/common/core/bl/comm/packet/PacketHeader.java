package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.core.bl.AbstractToStringable;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Header that starts every packet: the protocol version byte and the packet type byte, followed by
 * the fields of the header kind.
 */
public abstract class PacketHeader
    extends AbstractToStringable
{
    private final byte m_version;
    private final byte m_type;

    protected PacketHeader(byte version, int type)
    {
        m_version = version;
        m_type = (byte) type;
    }

    public final byte getVersion()
    {
        return m_version;
    }

    public final int getPacketType()
    {
        return m_type;
    }

    /**
     * Sequence number of the packet; 0 for headers that carry none.
     */
    public short getSeqNo()
    {
        return 0;
    }

    /**
     * Next sequence number the sender expects; 0 for headers that carry none.
     */
    public short getAckNo()
    {
        return 0;
    }

    public void encode(EncodableOutput out)
        throws IOException
    {
        out.encodeByte(m_version);
        out.encodeByte(m_type);
    }

    @Override
    protected int getFormatFlags()
    {
        return 1;
    }

    @Override
    public void appendToUndecorated(StringBuffer out, int iFormatFlags)
    {
        out.append(Packet.toStringPacketType(m_type));
        out.append(",v");
        out.append(m_version);
    }
}
