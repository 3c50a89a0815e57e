/*
 * Represents a START_ACK reply. When its error code is zero, it carries a secured part with a
 * session id (gsid) and an idle timeout, written through Packet's encryption and compression
 * helpers. The reading constructor decrypts the secured part only when a MAC is flagged.
 * encodeSecure writes the fields and returns the output still open, and encode then closes it.
 * Both directions consult isEmulateShortBug(), so an override changes reading and writing
 * together.
 */
package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.core.bl.comm.CMCompressor;
import com.telrebex.common.core.bl.comm.CMEncrypter;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.toolkit.bl.Unsigned;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.log.ILog;

/**
 * START_ACK packet, version 2.
 * @see #hasMAC()
 *
 */
public class StartAckPacket2
    extends StartAckPacket
{
    public StartAckPacket2 (
        ConnectedHeader hdr,
        int errCode,
        int gsid,
        int idleTimeout,
        boolean bHasMAC)
    {
        super (hdr, errCode, gsid, idleTimeout);

        m_unpacked = null;
        m_bHasMAC = bHasMAC;
    }

    public StartAckPacket2(
        EncodableInput in,
        ConnectedHeader hdr,
        CMCompressor compressor,

        CMEncrypter encrypter,

        boolean bHasMAC
    )
        throws IOException, EncryptionException
    {
        this(in, hdr, compressor, encrypter, bHasMAC, false);
    }

    StartAckPacket2(
        EncodableInput in,
        ConnectedHeader hdr,
        CMCompressor compressor,

        CMEncrypter encrypter,

        boolean bHasMAC,
        boolean bKeepOpen
    )
        throws IOException, EncryptionException
    {
        // The superclass decodes the header fields and m_errCode before the secured part is read
        // from the same input.
        super(in, hdr);
        m_bHasMAC = bHasMAC;
        if (m_errCode == 0)
        {
            //  the secured part is decrypted (type 4) only when a MAC is present
            byte encryptionType = m_bHasMAC ? EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC : EncryptionManagerConstants.ENCRYPTION_TYPE_NONE;
            m_unpacked = createEncodableInput(in, isEmulateShortBug(),
                compressor, encryptionType, encrypter);

            try
            {
                m_gsid = m_unpacked.decodeInt();
                // The short is read as unsigned, so 0xFFFF gives 65535 rather than -1.
                m_idleTimeout = Unsigned.unsignedShortToInt(m_unpacked.decodeShort());
            }
            finally
            {
                // With bKeepOpen true, the secured stream stays open in m_unpacked. A caller in
                // the package can then decode further fields from it and must close it itself.
                if (! bKeepOpen)
                {
                    m_unpacked.close();
                }
            }
        }
        else
        {
            // error reply - no secured part to decode
            m_unpacked = null;
            m_gsid = 0;
            // 65535 is the largest value the 16-bit idle timeout field can hold.
            m_idleTimeout = 65535;
        }
    }

    @Override
    public void appendToUndecorated(StringBuffer out, int iFormatFlags)
    {
        int nIFormatFlags2 = iFormatFlags + 1;
        super.appendToUndecorated(out, iFormatFlags);
        out.append(",("); out.append(hasMAC() ? 'm' : ' ');out.append(')');

        out.append(',');
    }

    @Override
    public final void encode(
        EncodableOutput out, ILog log,
        CMCompressor compressor,
        byte encryptionType, CMEncrypter encrypter)
    throws IOException, EncryptionException
    {
        // Closes whatever encodeSecure returns: the secured output when the error code is zero,
        // otherwise the output that was passed in.
        encodeSecure(out, log, compressor, encryptionType, encrypter).close();
    }

    EncodableOutput encodeSecure(
        EncodableOutput out, ILog log,
        CMCompressor compressor,
        byte encryptionType, CMEncrypter encrypter)
    throws IOException, EncryptionException
    {
        super.encode(out, log, compressor, encryptionType, encrypter);
        if (m_errCode == 0)
        {
            out = createEncodableOutput(out,
                isEmulateShortBug(),
                compressor, encryptionType, encrypter, getApproximateSecuredSize());
            out.encodeInt(m_gsid);
            // The cast keeps the low 16 bits, so 70000 is written as 4464, and the reader turns
            // the value back to unsigned.
            out.encodeShort((short) m_idleTimeout);
        }
        return out;
    }

    int getApproximateSecuredSize()
    {
        // rough estimate only
        return
            4 +
            4;
    }

    /**
     * Whether the secured part is encoded with the short bug emulation.
     */
    boolean isEmulateShortBug()
    {
        return true;
    }

    @Override
    public final boolean hasMAC()
    {
        return m_bHasMAC;
    }

    /**
     * Null for packets built for sending and for error replies.
     */
    final EncodableInput m_unpacked;

    private final boolean m_bHasMAC;

}
