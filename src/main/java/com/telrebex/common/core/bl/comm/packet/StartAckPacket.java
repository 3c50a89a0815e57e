/*
 * The base for START_ACK packets. The outgoing constructor takes the error code, GSID and idle
 * timeout, while the stream constructor reads only the error code and leaves GSID and idle timeout
 * at 0 unless a subclass sets them. encode writes the common Packet parts and then the error code,
 * after which a subclass can append its own fields.
 */
package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.core.bl.comm.CMCompressor;
import com.telrebex.common.core.bl.comm.CMEncrypter;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.log.ILog;

/**
 * START_ACK packet: the answer to a START. After the header comes the error code (int, 0 for a
 * granted start); the versions add the session's GSID and idle timeout.
 */
public abstract class StartAckPacket
    extends Packet
{
    protected final int m_errCode;
    /**
     * Not final, so a subclass that reads its version's fields can set it after this constructor
     * returns.
     */
    protected int m_gsid;
    protected int m_idleTimeout;

    protected StartAckPacket(ConnectedHeader hdr, int errCode, int gsid, int idleTimeout)
    {
        super(hdr);
        m_errCode = errCode;
        m_gsid = gsid;
        m_idleTimeout = idleTimeout;
    }

    protected StartAckPacket(EncodableInput in, ConnectedHeader hdr)
        throws IOException
    {
        super(hdr);
        // Only the error code is common to every version; GSID and idle timeout stay 0 here.
        m_errCode = in.decodeInt();
    }

    public final int getErrorCode()
    {
        return m_errCode;
    }

    public final int getGSID()
    {
        return m_gsid;
    }

    public final int getIdleTimeout()
    {
        return m_idleTimeout;
    }

    @Override
    public void encode(
        EncodableOutput out, ILog log,
        CMCompressor compressor,
        byte encryptionType, CMEncrypter encrypter)
        throws IOException, EncryptionException
    {
        super.encode(out, log, compressor, encryptionType, encrypter);
        out.encodeInt(m_errCode);
    }

    @Override
    public void appendToUndecorated(StringBuffer out, int iFormatFlags)
    {
        super.appendToUndecorated(out, iFormatFlags);
        out.append(",ERR=");
        out.append(m_errCode);
        out.append(",GSID=");
        out.append(m_gsid);
        out.append(",idle=");
        out.append(m_idleTimeout);
    }
}
