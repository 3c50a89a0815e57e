/*
 * Extends the connected header with a GSID. encode writes the connected fields and then the int,
 * and decode reuses ConnectedHeader.decode before reading the GSID, so the field order matches on
 * both sides. The string form appends the GSID as formatted by CMFormat.
 */
package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.core.bl.comm.CMFormat;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Header of the packets that pick up an existing session (RESTART, RESTART_ACK): a
 * ConnectedHeader followed by the session's GSID (little-endian int).
 */
public class GSIDHeader
    extends ConnectedHeader
{
    private final int m_gsid;

    public GSIDHeader(int type, short seqNo, short ackNo, int gsid)
    {
        // Without an explicit version, the header uses the highest protocol version spoken here.
        this(PreviewHeader.VERSION, type, seqNo, ackNo, gsid);
    }

    public GSIDHeader(byte version, int type, short seqNo, short ackNo, int gsid)
    {
        super(version, type, seqNo, ackNo);
        m_gsid = gsid;
    }

    public static GSIDHeader decode(EncodableInput in)
        throws IOException
    {
        ConnectedHeader hdr = ConnectedHeader.decode(in);
        // The GSID is read only after all the connected fields, since it follows them on the wire.
        return new GSIDHeader(hdr.getVersion(), hdr.getPacketType(), hdr.getSeqNo(), hdr.getAckNo(), in.decodeInt());
    }

    public int getGSID()
    {
        return m_gsid;
    }

    @Override
    public void encode(EncodableOutput out)
        throws IOException
    {
        super.encode(out);
        out.encodeInt(m_gsid);
    }

    @Override
    public void appendToUndecorated(StringBuffer out, int iFormatFlags)
    {
        super.appendToUndecorated(out, iFormatFlags);
        out.append(",GSID=");
        out.append(CMFormat.toStringGSID(m_gsid));
    }
}
