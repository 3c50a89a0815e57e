/*
 * Base for protocol packets: it holds a header, writes it in encode, and offers helpers that
 * subclasses use for the secured part of a packet. On output, createEncodableOutput opens a
 * segment on the caller's output, wraps it through createPacker, and presents it as a
 * VariableEncodableOutput. On input, createEncodableInput does the mirror with decodeSegment,
 * createUnpacker and VariableEncodableInput. Packet type codes and their names are also defined
 * here.
 */
package com.telrebex.common.core.bl.comm.packet;

import com.telrebex.common.core.bl.AbstractToStringable;
import com.telrebex.common.core.bl.comm.CMCompressor;
import com.telrebex.common.core.bl.comm.CMEncrypter;
import com.telrebex.common.core.bl.encryption.EncryptionManagerConstants;
import com.telrebex.common.toolkit.bl.comm.CMException;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputStream;
import com.telrebex.common.toolkit.bl.io.VariableEncodableInput;
import com.telrebex.common.toolkit.bl.io.VariableEncodableOutput;
import com.telrebex.common.toolkit.bl.log.ILog;

/**
 * 
 * Packet base class.
 * 
 */
public abstract class Packet
    extends AbstractToStringable
{
    /**
     * Values 2 and 7 are not defined, and toStringPacketType prints any unlisted code as ???(n).
     */
    public static final int START = 0;
    public static final int START_ACK = 1;
    public static final int RESTART = 3;
    public static final int RESTART_ACK = 4;
    public static final int DATA = 5;
    public static final int DATA_ACK = 6;
    public static final int SPCM_START = 8;
    public static final int SPCM_CONNECT = 9;
    public static final int PING = 10;
    public static final int PONG = 11;

    Packet (PacketHeader hdr)
    {
        m_hdr = hdr;
    }

    public void encode(
        EncodableOutput out,  ILog log,
        CMCompressor compressor,
        byte encryptionType, CMEncrypter encrypter)
    throws IOException, EncryptionException
    {
        // Only the header is written at this level, and the compressor, encryption and log
        // arguments are ignored. Subclasses call this first and then append their own fields.
        m_hdr.encode (out);
    }

    @Override
    protected int getFormatFlags()
    {
        return 1;
    }

    @Override
    public void appendToUndecorated(StringBuffer out, int iFormatFlags)
    {
        super.appendToUndecorated(out, iFormatFlags);
        m_hdr.appendToUndecorated(out, iFormatFlags);
        int nIFormatFlags2 = iFormatFlags + 1;
    }

    public static String toStringPacketType(int packetType)
    {
        String ret;
        switch (packetType)
        {
            case START:
                ret = "START";
                break;

            case START_ACK:
                ret = "START_ACK";
                break;

            case RESTART:
                ret = "RESTART";
                break;

            case RESTART_ACK:
                ret = "RESTART_ACK";
                break;

            case DATA:
                ret = "DATA";
                break;

            case DATA_ACK:
                ret = "DATA_ACK";
                break;

            case SPCM_START:
                ret = "SPCM_START";
                break;

            case SPCM_CONNECT:
                ret = "SPCM_CONNECT";
                break;

            case PING:
                ret = "PING";
                break;

            case PONG:
                ret = "PONG";
                break;

            // For example, 7 gives "???(7)".
            default:
                ret = "???("+packetType+")";

        }
        return ret;
    }

    public PacketHeader getPacketHeader()
    {
        return m_hdr;
    }

    /**
     * @return <code>true</code> if a MAC trails the packet, <code>false</code> otherwise.
     */
    public boolean hasMAC()
    {
        // Base packets carry no MAC, and subclasses override this.
        return false;
    }

    /**
     * Wraps the output in encryption (unless encryptionType is zero) and then compression.
     *
     * @param internalOut
     * @param compressor
     * @param encryptionType
     * @param encrypter
     * @param expectedSize estimate of the output size
     * @return
     */
    protected final OutputStream createPacker(
        OutputStream internalOut,
        CMCompressor compressor,
        byte encryptionType, CMEncrypter encrypter,
        int expectedSize)
    throws CMException, EncryptionException
    {
        // The encrypter is called only when the type is not ENCRYPTION_TYPE_NONE. Encryption wraps
        // the raw stream and compression wraps that, so written bytes are compressed first and
        // then encrypted. expectedSize goes only to the compressor.
        return compressor.compress(
            encryptionType == EncryptionManagerConstants.ENCRYPTION_TYPE_NONE ?
                internalOut : encrypter.encrypt(encryptionType, internalOut),
            expectedSize);
    }

    /**
     * Wraps the input in decryption (unless encryptionType is zero) and then decompression.
     *
     * @param internalIn input stream to be unpacked
     * @param compressor
     * @param encryptionType
     * @param encrypter
     * @return
     */
    protected final InputStream createUnpacker(
        InputStream internalIn,
        CMCompressor compressor,
        byte encryptionType, CMEncrypter encrypter)
    throws CMException, EncryptionException
    {
        // Mirrors createPacker: the compressor reads from the decrypting stream, so bytes are
        // decrypted first and then uncompressed. The compressor and encryption type must match the
        // ones used by the sender.
        return compressor.uncompress(
            encryptionType == EncryptionManagerConstants.ENCRYPTION_TYPE_NONE ?
                internalIn : encrypter.decrypt(encryptionType, internalIn)
        );
    }

    protected final EncodableOutput createEncodableOutput(
        EncodableOutput internalOut,
        boolean bEmulateShortBug,
        CMCompressor compressor,
        byte encryptionType, CMEncrypter encrypter, int expectedSize)
    throws CMException, EncryptionException
    {
        // Secured data goes into a segment opened on internalOut. StartAckPacket2.encode closes
        // the returned output once all fields are written.
        return new VariableEncodableOutput(
            bEmulateShortBug,
            createPacker(internalOut.encodeSegment(),
                compressor, encryptionType, encrypter, expectedSize)
        );
    }

    protected final EncodableInput createEncodableInput(
        EncodableInput internalIn,
        boolean bEmulateShortBug,
        CMCompressor compressor,
        byte encryptionType, CMEncrypter encrypter)
    throws EncryptionException, IOException
    {
        // Reads the segment written by createEncodableOutput, and bEmulateShortBug must match the
        // writer's setting.
        return new VariableEncodableInput(
            bEmulateShortBug,
            createUnpacker(internalIn.decodeSegment(),
                compressor, encryptionType, encrypter)
        );
    }

    public static boolean isEmulateShortBug(byte compressorType)
    {
        // The byte comparison is signed, so types 0 and 1 and any negative type give true, while 2
        // gives false.
        return compressorType <= 1;
    }

    private final PacketHeader m_hdr;

}
