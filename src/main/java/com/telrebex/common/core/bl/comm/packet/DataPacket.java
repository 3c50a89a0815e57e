package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.core.bl.comm.CMCompressor;
import com.telrebex.common.core.bl.comm.CMEncrypter;
import com.telrebex.common.core.bl.comm.MessageRegistry;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.ByteArrayIOStream;
import com.telrebex.common.toolkit.bl.io.ByteArrayInputStream;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.log.ILog;

/**
 * DATA packet: the header, the message ID (int), then one segment holding the message, compressed
 * and then encrypted as the message registry says for its ID. The segment is opened by the
 * receiving session, not here.
 */
public final class DataPacket
    extends Packet
{
    private final int m_msgID;
    private final ByteArrayIOStream m_dataOut;
    private final InputStream m_dataIn;
    private final MessageRegistry m_msgReg;
    private final boolean m_bSecureStart;

    /**
     * Outgoing form; data is in read mode.
     */
    public DataPacket(
        ConnectedHeader hdr,
        int msgID,
        ByteArrayIOStream data,
        MessageRegistry msgReg,
        boolean bSecureStart)
    {
        super(hdr);
        m_msgID = msgID;
        m_dataOut = data;
        m_dataIn = null;
        m_msgReg = msgReg;
        m_bSecureStart = bSecureStart;
    }

    /**
     * Incoming form, decoded after the header. With bCopy the message segment is copied out of
     * the decoder's buffer.
     */
    public DataPacket(
        EncodableInput in,
        PacketHeader hdr,
        MessageRegistry msgReg,
        boolean bSecureStart,
        boolean bCopy)
        throws IOException
    {
        super(hdr);
        m_msgID = in.decodeInt();
        InputStream data = in.decodeDetachedSegment();
        if (data == null)
        {
            throw new IOException("Missing message data");
        }
        m_dataIn = bCopy ? ByteArrayInputStream.convertFrom(data) : data;
        m_dataOut = null;
        m_msgReg = msgReg;
        m_bSecureStart = bSecureStart;
    }

    public int getMessageID()
    {
        return m_msgID;
    }

    /**
     * The message segment as received: still encrypted and compressed.
     */
    public InputStream getIncomingData()
    {
        if (m_dataIn == null)
        {
            throw new RuntimeException("Cannot change packet from outgoing to incoming");
        }
        return m_dataIn;
    }

    /**
     * An encrypted message also carries a MAC.
     */
    @Override
    public boolean hasMAC()
    {
        return m_msgReg.getEncryptType(m_msgID, m_bSecureStart,
            EncryptionManagerConstants.ENCRYPTION_TYPE_SYMMETRIC) != 0;
    }

    @Override
    public void encode(
        EncodableOutput out, ILog log,
        CMCompressor compressor,
        byte encryptionType, CMEncrypter encrypter)
        throws IOException, EncryptionException
    {
        super.encode(out, log, compressor, encryptionType, encrypter);
        out.encodeInt(m_msgID);
        int size = m_dataOut.available();
        OutputStream packed = createPacker(out.encodeSegment(), compressor, encryptionType, encrypter, size);
        m_dataOut.writeTo(packed);
        packed.close();
        if (log.isPrintable(30))
        {
            log.println(30, "Data zip" + (encryptionType == EncryptionManagerConstants.ENCRYPTION_TYPE_NONE ? "" : "/encrypt") +
                " (MSG_ID=" + m_msgID + "): " + size + " -> ?");
        }
    }

    @Override
    public void appendToUndecorated(StringBuffer out, int iFormatFlags)
    {
        super.appendToUndecorated(out, iFormatFlags);
        out.append(",MSG_ID=");
        out.append(m_msgID);
    }
}
