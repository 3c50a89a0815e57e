package com.telrebex.common.toolkit.bl.io;

import com.telrebex.common.toolkit.platform.Platform;

/**
 * Reads the bytes of an array, from the position it was built or backed with.
 */
public class ByteArrayInputStream implements InputStream
{
    private byte[] m_buffer;
    private int m_pos;
    private int m_count;
    private int m_mark;

    public ByteArrayInputStream(byte[] buffer)
    {
        this(buffer, 0, buffer.length);
    }

    public ByteArrayInputStream(byte[] buffer, int nOffset, int nLength)
    {
        m_buffer = buffer;
        m_pos = m_mark = nOffset;
        m_count = nOffset + nLength;
    }

    /**
     * Returns in itself when it is already a ByteArrayInputStream: a new stream over its unread
     * bytes, which shares the array and leaves in where it is. Any other stream is read to its end.
     * Either way the result can be rewound with reset().
     */
    public static ByteArrayInputStream convertFrom(InputStream in) throws IOException
    {
        if (in instanceof ByteArrayInputStream)
        {
            ByteArrayInputStream byteIn = (ByteArrayInputStream) in;
            return new ByteArrayInputStream(byteIn.m_buffer, byteIn.m_pos, byteIn.m_count - byteIn.m_pos);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamUtils.copy(in, out, new byte[2048]);
        return new ByteArrayInputStream(out.toByteArray());
    }

    /**
     * Reads the whole of buffer from its start.
     */
    public void setBacking(byte[] buffer)
    {
        m_buffer = buffer;
        m_pos = m_mark = 0;
        m_count = buffer.length;
    }

    /**
     * Goes back to the position the stream was built or backed with.
     */
    public void reset()
    {
        m_pos = m_mark;
    }

    public int read()
    {
        return (m_pos < m_count) ? (m_buffer[m_pos++] & 0xFF) : -1;
    }

    public int read(byte[] bytes)
    {
        return read(bytes, 0, bytes.length);
    }

    public int read(byte[] bytes, int nOffset, int nLength)
    {
        int nAvailable = m_count - m_pos;
        if (nAvailable <= 0)
        {
            return -1;
        }
        if (nLength > nAvailable)
        {
            nLength = nAvailable;
        }
        Platform.arraycopy(m_buffer, m_pos, bytes, nOffset, nLength);
        m_pos += nLength;
        return nLength;
    }

    public long skip(long n)
    {
        long lAvailable = m_count - m_pos;
        if (n > lAvailable)
        {
            n = lAvailable;
        }
        if (n < 0)
        {
            n = 0;
        }
        m_pos += (int) n;
        return n;
    }

    public int available()
    {
        return m_count - m_pos;
    }

    /**
     * Writes the unread bytes to out without consuming them.
     */
    public void writeTo(OutputStream out) throws IOException
    {
        out.write(m_buffer, m_pos, m_count - m_pos);
    }

    public void close()
    {
    }
}
