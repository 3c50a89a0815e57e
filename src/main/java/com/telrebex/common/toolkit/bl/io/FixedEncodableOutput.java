package com.telrebex.common.toolkit.bl.io;

import com.telrebex.common.toolkit.bl.IllegalArgumentException;
import com.telrebex.common.toolkit.bl.StringTools;
import com.telrebex.common.toolkit.bl.WrappedRuntimeException;

/**
 * Writes little-endian fixed-width values, for FixedEncodableInput to read. Lengths are 4-byte
 * ints, and -1 means null. A segment collects its bytes and writes them, after their length, to
 * its parent when it is closed.
 */
public class FixedEncodableOutput implements EncodableOutput, ViewOutputStream
{
    private static final int TEMP_BUFFER_SIZE = 9;

    protected byte[] m_tmp;

    private OutputStream m_sink;
    private final FixedEncodableOutput m_parent;
    private final ByteArrayOutputStream m_segment;

    public FixedEncodableOutput()
    {
        this((OutputStream) null);
    }

    public FixedEncodableOutput(OutputStream sink)
    {
        m_sink = sink;
        m_parent = null;
        m_segment = null;
    }

    /**
     * A segment of parent; iViewLength is the expected size, or -1 when unknown.
     */
    protected FixedEncodableOutput(int iViewLength, FixedEncodableOutput parent) throws IOException
    {
        m_segment = new ByteArrayOutputStream(iViewLength);
        m_sink = m_segment;
        m_parent = parent;
    }

    public ViewOutputStream createSubview(int iViewLength) throws IOException
    {
        return new FixedEncodableOutput(iViewLength, this);
    }

    public void setSink(OutputStream sink)
    {
        m_sink = sink;
    }

    public void seal()
    {
        m_sink = null;
    }

    protected final void ensureTempBuffer()
    {
        if (m_tmp == null)
        {
            m_tmp = new byte[TEMP_BUFFER_SIZE];
        }
    }

    /**
     * Writes to the sink; an IOException of the sink goes on as WrappedRuntimeException.
     */
    protected final void writeNoIOE(byte[] bytes, int nOffset, int nLength)
    {
        try
        {
            m_sink.write(bytes, nOffset, nLength);
        }
        catch (IOException e)
        {
            throw new WrappedRuntimeException(e);
        }
    }

    public void write(int oneByte) throws IOException
    {
        m_sink.write(oneByte);
    }

    public void write(byte[] bytes) throws IOException
    {
        m_sink.write(bytes, 0, bytes.length);
    }

    public void write(byte[] bytes, int nOffset, int nLength) throws IOException
    {
        m_sink.write(bytes, nOffset, nLength);
    }

    public void encodeBoolean(boolean value)
    {
        encodeByte(value ? 1 : 0);
    }

    public void encodeByte(int value)
    {
        ensureTempBuffer();
        m_tmp[0] = (byte) value;
        writeNoIOE(m_tmp, 0, 1);
    }

    public void encodeShort(short value)
    {
        ensureTempBuffer();
        m_tmp[0] = (byte) value;
        m_tmp[1] = (byte) (value >> 8);
        writeNoIOE(m_tmp, 0, 2);
    }

    public void encodeInt(int value)
    {
        ensureTempBuffer();
        encodeInt(m_tmp, 0, value);
        writeNoIOE(m_tmp, 0, 4);
    }

    /**
     * Same byte order as the stream encodeInt: value 0x1234 gives 0x34 0x12 0x00 0x00.
     */
    public static void encodeInt(byte[] bytes, int offset, int value)
    {
        for (int i = 0; i < 4; i++)
        {
            bytes[offset + i] = (byte) (value >>> (i << 3));
        }
    }

    public void encodeLong(long value)
    {
        ensureTempBuffer();
        for (int i = 0; i < 8; i++)
        {
            m_tmp[i] = (byte) (value >>> (i << 3));
        }
        writeNoIOE(m_tmp, 0, 8);
    }

    /**
     * The UTF-8 byte count, then the bytes; null is the length -1 alone.
     */
    public void encodeString(String value)
    {
        if (value == null)
        {
            encodeLength(-1, true);
        }
        else
        {
            encodeLength(StringTools.getEncodeUTF8StringLength(value), true);
            try
            {
                StringTools.encodeUTF8String(this, value);
            }
            catch (IOException e)
            {
                throw new WrappedRuntimeException(e);
            }
        }
    }

    /**
     * The length, then the bytes; null is the length -1 alone.
     */
    public void encodeByteArray(byte[] value)
    {
        if (value == null)
        {
            encodeLength(-1, true);
        }
        else
        {
            encodeLength(value.length, true);
            writeNoIOE(value, 0, value.length);
        }
    }

    public EncodableOutput encodeSegment()
    {
        try
        {
            return (EncodableOutput) createSubview(-1);
        }
        catch (IOException e)
        {
            throw new WrappedRuntimeException(e);
        }
    }

    public void encodeNullSegment()
    {
        encodeLength(-1, true);
    }

    /**
     * Every length-prefixed field writes its length through this method.
     */
    protected void encodeLength(int iLength, boolean bAllowZero)
    {
        encodeInt(checkValidLength(iLength, bAllowZero));
    }

    /**
     * -1 (null) is valid, and 0 (empty) when bAllowZero. Anything below -1 is rejected.
     */
    protected final int checkValidLength(int iLength, boolean bAllowZero)
    {
        if (iLength < -1 || (iLength == 0 && !bAllowZero))
        {
            throw new IllegalArgumentException("Invalid length: " + iLength);
        }
        return iLength;
    }

    public void flush() throws IOException
    {
        if (m_parent == null && m_sink != null)
        {
            m_sink.flush();
        }
    }

    /**
     * A segment writes its length and bytes to its parent; any other output closes its sink. A
     * second close does nothing.
     */
    public void close() throws IOException
    {
        OutputStream sink = m_sink;
        m_sink = null;
        if (sink != null)
        {
            if (m_parent != null)
            {
                m_parent.encodeLength(m_segment.size(), true);
                m_segment.writeTo(m_parent);
            }
            else
            {
                sink.close();
            }
        }
    }
}
