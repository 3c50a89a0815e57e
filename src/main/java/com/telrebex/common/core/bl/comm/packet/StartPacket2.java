package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.core.bl.comm.CMCompressor;
import com.telrebex.common.core.bl.comm.CMEncrypter;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.toolkit.bl.comm.NodeAddress;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.log.ILog;

/**
 * START packet, v2 and later. After the StartHeader2 come, in the clear: session type (byte),
 * public key encryption type (byte), start request type (byte), push info (boolean, then the
 * info when true), source and target addresses, and the public key data (byte array). Then one
 * secured segment, compressed and encrypted with the start's encryption type, which the
 * subclasses fill.
 */
public abstract class StartPacket2
    extends Packet
{
    private final byte m_sessionType;
    private final byte m_publicKeyEncryptionType;
    private final byte m_startRequestType;
    private final DevicePushInfo m_pushInfo;
    private final NodeAddress m_source;
    private final NodeAddress m_target;
    private final byte[] m_publicKeyData;

    /** Reader of the secured part of an incoming packet; null for an outgoing one. */
    final EncodableInput m_unpacked;

    StartPacket2(
        StartHeader2 hdr,
        byte sessionType,
        byte publicKeyEncryptionType,
        byte startRequestType,
        DevicePushInfo pushInfo,
        NodeAddress source,
        NodeAddress target,
        byte[] publicKeyData)
    {
        super(hdr);
        m_sessionType = sessionType;
        m_publicKeyEncryptionType = publicKeyEncryptionType;
        m_startRequestType = startRequestType;
        m_pushInfo = pushInfo;
        m_source = source;
        m_target = target;
        m_publicKeyData = publicKeyData;
        m_unpacked = null;
    }

    /**
     * Incoming form. The secured part is encrypted with the public key type when bSessionStrong,
     * else it is in the clear. With bKeepOpen m_unpacked stays open for the subclass.
     */
    StartPacket2(
        EncodableInput in,
        StartHeader2 hdr,
        StartPacketUnpackerHelper helper,
        boolean bSessionStrong,
        boolean bKeepOpen)
        throws IOException, EncryptionException
    {
        super(hdr);
        m_sessionType = (byte) in.decodeByte();
        m_publicKeyEncryptionType = (byte) in.decodeByte();
        m_startRequestType = (byte) in.decodeByte();
        m_pushInfo = in.decodeBoolean() ? new DevicePushInfo(in) : null;
        m_source = NodeAddress.decode(in);
        m_target = NodeAddress.decode(in);
        m_publicKeyData = in.decodeByteArray();

        byte encryptionType = bSessionStrong ? m_publicKeyEncryptionType : EncryptionManagerConstants.ENCRYPTION_TYPE_NONE;
        CMEncrypter encrypter = encryptionType == EncryptionManagerConstants.ENCRYPTION_TYPE_NONE ? null :
            helper.getEncrypter(m_publicKeyEncryptionType, m_publicKeyData);
        m_unpacked = createEncodableInput(in, isEmulateShortBug(), helper, encryptionType, encrypter);
        if (! bKeepOpen)
        {
            m_unpacked.close();
        }
    }

    @Override
    public final void encode(
        EncodableOutput out, ILog log,
        CMCompressor compressor,
        byte encryptionType, CMEncrypter encrypter)
        throws IOException, EncryptionException
    {
        encodeSecure(out, log, compressor, encryptionType, encrypter).close();
    }

    /**
     * Writes the header and the clear part, and returns the writer of the secured part.
     */
    EncodableOutput encodeSecure(
        EncodableOutput out, ILog log,
        CMCompressor compressor,
        byte encryptionType, CMEncrypter encrypter)
        throws IOException, EncryptionException
    {
        super.encode(out, log, compressor, encryptionType, encrypter);
        out.encodeByte(m_sessionType);
        out.encodeByte(m_publicKeyEncryptionType);
        out.encodeByte(m_startRequestType);
        out.encodeBoolean(m_pushInfo != null);
        if (m_pushInfo != null)
        {
            m_pushInfo.encode(out);
        }
        m_source.encode(out);
        m_target.encode(out);
        out.encodeByteArray(m_publicKeyData);
        return createEncodableOutput(out, isEmulateShortBug(),
            compressor, encryptionType, encrypter, getApproximateSecuredSize());
    }

    /**
     * Size hint for the compressor.
     */
    int getApproximateSecuredSize()
        throws IOException
    {
        return 0;
    }

    boolean isEmulateShortBug()
    {
        return true;
    }

    public final byte getSessionType()
    {
        return m_sessionType;
    }

    public final byte getPublicKeyEncryptionType()
    {
        return m_publicKeyEncryptionType;
    }

    public final byte getStartRequestType()
    {
        return m_startRequestType;
    }

    public final DevicePushInfo getDevicePushInfo()
    {
        return m_pushInfo;
    }

    public final NodeAddress getSourceAddress()
    {
        return m_source;
    }

    public final NodeAddress getTargetAddress()
    {
        return m_target;
    }

    public final byte[] getPublicKeyData()
    {
        return m_publicKeyData;
    }

    public String getHomeCarrier()
    {
        return null;
    }

    public String getCurrentCarrier()
    {
        return null;
    }

    public byte getMacType()
    {
        return 0;
    }

    public boolean isReplaySafe()
    {
        return false;
    }

    public int getNonce()
    {
        return 0;
    }

    public abstract int getMessageID();

    public abstract InputStream getIncomingMessageData();

    public abstract boolean isHasMessage();

    @Override
    public void appendToUndecorated(StringBuffer out, int iFormatFlags)
    {
        super.appendToUndecorated(out, iFormatFlags);
        out.append(",type=");
        out.append(m_sessionType);
        out.append(",pub=");
        out.append(m_publicKeyEncryptionType);
        out.append(",req=");
        out.append(m_startRequestType);
        out.append(',');
        out.append(m_source);
        out.append("->");
        out.append(m_target);
    }
}
