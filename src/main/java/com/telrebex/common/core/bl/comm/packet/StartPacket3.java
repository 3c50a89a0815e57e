/*
 * Represents a version 3 START packet. After StartPacket2's secured fields it adds a home carrier,
 * a current carrier, a MAC type and a nonce, then the same optional piggy-backed message as an ID
 * plus a segment. The sending constructor stores these values with the outgoing message buffer.
 * The reading constructor decodes them in the same order from the secured stream and keeps the
 * message as a detached incoming stream. isEmulateShortBug returns false here, so this version's
 * secured part is written and read with that setting off.
 */
package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.core.bl.VariableEncoder;
import com.telrebex.common.core.bl.comm.CMCompressor;
import com.telrebex.common.core.bl.comm.CMEncrypter;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.toolkit.bl.StringTools;
import com.telrebex.common.toolkit.bl.comm.NodeAddress;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.ByteArrayIOStream;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.log.ILog;

/**
 * START packet v3.
 *
 */
public final class StartPacket3
    extends StartPacket2
{
    public StartPacket3(
        StartHeader2 hdr,

        byte sessionType,
        byte publicKeyEncryptionType,
        byte startRequestType,
        DevicePushInfo pushInfo,

        NodeAddress source,
        NodeAddress target,
        byte[] publicKeyData,

        String homeCarrier,
        String curCarrier,
        byte macType,
        int nonce,

        int msgID, ByteArrayIOStream msgData
    )
    {
        super (hdr,
            sessionType, publicKeyEncryptionType, startRequestType, pushInfo,
            source, target, publicKeyData);

        // The check runs after the superclass constructor, and any non-public encryption type
        // throws.
        if (! EncryptionManagerConstants.isPublicEncryptionType(publicKeyEncryptionType))
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad public key encryption type: " +
                (int) publicKeyEncryptionType);

        m_homeCarrier = homeCarrier;
        m_curCarrier = curCarrier;
        m_macType = macType;
        m_nonce = nonce;

        m_msgID = msgID;
        m_msgOut = msgData;
        m_msgIn = null;
    }

    public StartPacket3(
        EncodableInput in,
        StartHeader2 hdr,
        StartPacketUnpackerHelper compressor,

        boolean bSessionStrong
    )
        throws IOException, EncryptionException
    {
        // The fields below are read from m_unpacked, which is closed in finally even if a decode
        // throws partway.
        super (in, hdr, compressor, bSessionStrong, true);
        try
        {
            m_homeCarrier = m_unpacked.decodeString();
            m_curCarrier = m_unpacked.decodeString();
            // The decodeByte result is narrowed to a byte, matching the encodeByte call on the
            // writing side.
            m_macType = (byte) m_unpacked.decodeByte();
            m_nonce = m_unpacked.decodeInt();
            m_msgID = m_unpacked.decodeInt();

            m_msgOut = null;
            // The read order is home carrier, current carrier, MAC type, nonce, message ID, then
            // the message segment.
            m_msgIn = m_unpacked.decodeDetachedSegment();
        }
        finally
        {
            m_unpacked.close();
        }
    }

    @Override
    public void appendToUndecorated(StringBuffer out, int iFormatFlags)
    {
        int nIFormatFlags2 = iFormatFlags + 1;
        super.appendToUndecorated(out, iFormatFlags);

        out.append(",carrier=");
        // Null carriers print as placeholders; for example, both null gives ",carrier=?/-".
        out.append(m_homeCarrier == null ? "?" : m_homeCarrier);
        out.append('/');
        out.append(m_curCarrier == null ? "-" : m_curCarrier);

        out.append(',');
        out.append(EncryptionManagerConstants.toStringMacType(m_macType));

        out.append(',');
        out.append(m_nonce);

        if (isHasMessage())
        {
            out.append(',');
            out.append(m_msgID);
            out.append("{");
            try
            {
                // If the size cannot be read, the exception is printed tersely between question
                // marks instead of propagating.
                out.append(getDataSize());
            }
            catch (IOException e)
            {
                out.append('?');
                out.append(StringTools.toStringTerse(e));
                out.append('?');
            }
            out.append('}');
        }
    }

    @Override
    public String getHomeCarrier()
    {
        return m_homeCarrier;
    }

    @Override
    public String getCurrentCarrier()
    {
        return m_curCarrier;
    }

    @Override
    public byte getMacType()
    {
        return m_macType;
    }

    @Override
    public boolean isReplaySafe()
    {
        // Reports true for every instance of this version, which carries a nonce.
        return true;
    }

    @Override
    public int getNonce()
    {
        return m_nonce;
    }

    @Override
    public int getMessageID()
    {
        if (! isHasMessage())
            throw new RuntimeException("Not supported");

        return m_msgID;
    }

    @Override
    public InputStream getIncomingMessageData()
    {
        if (! isHasMessage())
            throw new RuntimeException("No piggy-backed Message");

        // Set only for packets read from input, so an outgoing packet with a message throws here.
        if (m_msgIn == null)
            throw new RuntimeException("Cannot change packet from outgoing to incoming");

        return m_msgIn;
    }

    @Override
    public boolean isHasMessage()
    {
        return (m_msgIn != null) || (m_msgOut != null);
    }

    @Override
    EncodableOutput encodeSecure(
        EncodableOutput out, ILog log,
        CMCompressor compressor,
        byte encryptionType, CMEncrypter encrypter
    )
        throws IOException, EncryptionException
    {
        EncodableOutput authOut = super.encodeSecure(out, log, compressor, encryptionType, encrypter);

        // These are written directly after the superclass's secured fields, in the order the
        // reading constructor decodes them.
        authOut.encodeString(m_homeCarrier);
        authOut.encodeString(m_curCarrier);
        authOut.encodeByte(m_macType);
        authOut.encodeInt(m_nonce);

        authOut.encodeInt(m_msgID);
        if (m_msgOut != null)
        {
            EncodableOutput dataOut = authOut.encodeSegment();

            int size = m_msgOut.available();
            m_msgOut.writeTo(dataOut);
            dataOut.close();

            if (log.isPrintable(30))
                log.println(30, "Data (START) zip" +
                    (encryptionType == EncryptionManagerConstants.ENCRYPTION_TYPE_NONE ? "" : "/encrypt") +
                    " (MSG_ID="+m_msgID+"): " + size + " -> ?"
                );

        }
        else
            authOut.encodeNullSegment();

        return authOut;
    }

    @Override
    int getApproximateSecuredSize()
        throws IOException
    {
        // Sums the superclass figure, the encoded sizes of both carrier strings, 1 for the MAC
        // type, 5 for the nonce, 5 for the message ID, and either the data size or 5 for a null
        // segment. With no message, the result is the superclass figure plus both string sizes
        // plus 16.
        return
            super.getApproximateSecuredSize() +

            // carriers + mac type + nonce
            VariableEncoder.getEncodedSizeString(m_homeCarrier) +
            VariableEncoder.getEncodedSizeString(m_curCarrier) +
            1 + 5 +

            // message
            5 +

            // actual data
            (isHasMessage() ? getDataSize() : 5);
    }

    @Override
    boolean isEmulateShortBug()
    {
        // Both the reading constructor and encodeSecure consult this, so the secured part of this
        // packet is coded with the setting off in both directions.
        return false;
    }

    private int getDataSize()
        throws IOException
    {
        // Gives the byte count of whichever message stream is set. For incoming data, it is what
        // the stream reports as available, which can shrink as the message is read.
        return (! isHasMessage()) ? 0 : ((m_msgOut != null) ?
            m_msgOut.available() : m_msgIn.available());
    }

    private final String m_homeCarrier;
    private final String m_curCarrier;
    private final byte m_macType;
    private final int m_nonce;

    private final int m_msgID;
    private final ByteArrayIOStream m_msgOut;
    private final InputStream m_msgIn;
}
