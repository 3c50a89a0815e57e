/*
 * Represents a START packet that may carry one piggy-backed message, identified by an int ID, in
 * its secured part after the fields of StartPacket2. An outgoing packet holds the message bytes in
 * m_msgOut, and encodeSecure appends the ID and a segment. An incoming packet decodes the ID and a
 * detached segment into m_msgIn. At most one of the two streams is set, so each object serves
 * either sending or receiving, and the accessors reject the other use.
 */
package com.telrebex.common.core.bl.comm.packet;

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
 * START packet with an optional piggy-backed message.
 *
 */
public final class StartPacket2b
    extends StartPacket2
{
    public StartPacket2b(
        StartHeader2 hdr,

        byte sessionType,
        byte publicKeyEncryptionType,
        byte startRequestType,
        DevicePushInfo pushInfo,

        NodeAddress source,
        NodeAddress target,
        byte[] publicKeyData,

        int msgID, ByteArrayIOStream msgData
    )
    {
        super (hdr, sessionType, publicKeyEncryptionType,
            startRequestType,
            pushInfo,
            source, target, publicKeyData);

        // The check runs after the superclass constructor, so any non-public encryption type makes
        // this constructor throw.
        if (! EncryptionManagerConstants.isPublicEncryptionType(publicKeyEncryptionType))
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad public key encryption type: " +
                (int) publicKeyEncryptionType);

        m_msgID = msgID;
        m_msgOut = msgData;
        m_msgIn = null;
    }

    public StartPacket2b(
        EncodableInput in,
        StartHeader2 hdr,
        StartPacketUnpackerHelper compressor,

        boolean bSessionStrong
    )
        throws IOException, EncryptionException
    {
        // The message fields are read from m_unpacked after the superclass has decoded its own.
        // The stream is closed here in finally, even when decoding throws.
        super (in, hdr, compressor, bSessionStrong, true);
        try
        {
            m_msgID = m_unpacked.decodeInt();

            m_msgOut = null;
            // Field order must match encodeSecure: the message ID, then the segment.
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
        if (isHasMessage())
        {
            out.append(',');
            out.append(m_msgID);
            out.append("{");
            try
            {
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

        // An outgoing packet built with message data has m_msgIn null, so it cannot be read as
        // incoming.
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

        authOut.encodeInt(m_msgID);
        if (m_msgOut != null)
        {
            EncodableOutput dataOut = authOut.encodeSegment();
            
            // This is the uncompressed byte count. The packed size is not known at this point,
            // which is why the log line shows "?".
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
        // Adds 5 for the message ID plus either the data size or 5 for the null segment. For
        // example, a 100-byte message adds 105 to the superclass estimate, and no message adds 10.
        return
            super.getApproximateSecuredSize() +

            5 +

            // actual data
            (isHasMessage() ? getDataSize() : 5);
    }

    private int getDataSize()
        throws IOException
    {
        // For an incoming packet, this is what m_msgIn reports as available, which can shrink as
        // the message is read.
        return (! isHasMessage()) ? 0 : ((m_msgOut != null) ?
            m_msgOut.available() : m_msgIn.available());
    }

    private final int m_msgID;
    private final ByteArrayIOStream m_msgOut;
    private final InputStream m_msgIn;
}
