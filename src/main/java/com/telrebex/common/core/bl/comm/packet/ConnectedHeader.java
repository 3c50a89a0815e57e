/*
 * The fixed-size header of a started session's packets. encode writes the version and type through
 * PacketHeader and then the sequence and ack numbers, and decode reads the same four fields in
 * that order. decode keeps the version as read without checking it. GSIDHeader and PreviewHeader
 * reuse decode and then add or check fields.
 */
package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.core.bl.comm.CMFormat;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Header of the packets of a started session: version, type, sequence number and ack number
 * (two little-endian shorts).
 */
public class ConnectedHeader
    extends PacketHeader
{
    private final short m_seqNo;
    private final short m_ackNo;

    public ConnectedHeader(int type, short seqNo, short ackNo)
    {
        // Outgoing headers default to the highest protocol version spoken here.
        this(PreviewHeader.VERSION, type, seqNo, ackNo);
    }

    public ConnectedHeader(byte version, int type, short seqNo, short ackNo)
    {
        super(version, type);
        m_seqNo = seqNo;
        m_ackNo = ackNo;
    }

    public static ConnectedHeader decode(EncodableInput in)
        throws IOException
    {
        byte version = (byte) in.decodeByte();
        // The type comes from decodeByte as an int and is narrowed back to a byte by the
        // PacketHeader constructor.
        int type = in.decodeByte();
        short seqNo = in.decodeShort();
        short ackNo = in.decodeShort();
        return new ConnectedHeader(version, type, seqNo, ackNo);
    }

    @Override
    public short getSeqNo()
    {
        return m_seqNo;
    }

    @Override
    public short getAckNo()
    {
        return m_ackNo;
    }

    @Override
    public void encode(EncodableOutput out)
        throws IOException
    {
        super.encode(out);
        out.encodeShort(m_seqNo);
        out.encodeShort(m_ackNo);
    }

    @Override
    public void appendToUndecorated(StringBuffer out, int iFormatFlags)
    {
        super.appendToUndecorated(out, iFormatFlags);
        out.append(",SN=");
        out.append(CMFormat.toStringSeqNo(m_seqNo));
        out.append(",ACK=");
        out.append(CMFormat.toStringSeqNo(m_ackNo));
    }
}
