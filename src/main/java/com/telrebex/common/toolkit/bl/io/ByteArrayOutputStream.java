/*
 * Collects bytes in an array that at least doubles when full; size, toByteArray, writeTo and
 * toString use only the first m_nSize bytes, and reset reuses the array.
 */
package com.telrebex.common.toolkit.bl.io;

import com.telrebex.common.toolkit.bl.StringTools;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Collects written bytes in a growing array.
 */
public class ByteArrayOutputStream implements OutputStream
{
    /**
     * Used when the requested size is zero or negative, so the array is never empty and doubling
     * starts from a nonzero base.
     */
    private static final int DEFAULT_SIZE = 32;

    protected byte[] m_buffer;
    /**
     * Number of bytes written.
     */
    protected int m_nSize;
    /**
     * Read position of subclasses that read the bytes back (ByteArrayIOStream).
     */
    protected int m_next;

    public ByteArrayOutputStream()
    {
        this(DEFAULT_SIZE);
    }

    public ByteArrayOutputStream(int initialSize)
    {
        m_buffer = new byte[initialSize > 0 ? initialSize : DEFAULT_SIZE];
    }

    private void ensureCapacity(int nCapacity)
    {
        if (nCapacity > m_buffer.length)
        {
            // Doubling keeps the copying cost of many small writes linear: a full 32-byte array
            // plus one more write gives max(33, 64) = 64 bytes. Only the m_nSize written bytes are
            // copied.
            byte[] grown = new byte[Math.max(nCapacity, m_buffer.length * 2)];
            Platform.arraycopy(m_buffer, 0, grown, 0, m_nSize);
            m_buffer = grown;
        }
    }

    public void write(int oneByte)
    {
        ensureCapacity(m_nSize + 1);
        m_buffer[m_nSize++] = (byte) oneByte;
    }

    public void write(byte[] bytes)
    {
        write(bytes, 0, bytes.length);
    }

    public void write(byte[] bytes, int nOffset, int nLength)
    {
        ensureCapacity(m_nSize + nLength);
        Platform.arraycopy(bytes, nOffset, m_buffer, m_nSize, nLength);
        m_nSize += nLength;
    }

    /**
     * Writes every byte written so far to out.
     */
    public void writeTo(OutputStream out) throws IOException
    {
        out.write(m_buffer, 0, m_nSize);
    }

    /**
     * Drops what was written; the array keeps its capacity.
     */
    public void reset()
    {
        m_nSize = 0;
    }

    public int size()
    {
        return m_nSize;
    }

    public byte[] toByteArray()
    {
        // Returns a copy trimmed to m_nSize, so later writes or reset do not change it.
        byte[] bytes = new byte[m_nSize];
        Platform.arraycopy(m_buffer, 0, bytes, 0, m_nSize);
        return bytes;
    }

    public void flush()
    {
    }

    public void close()
    {
    }

    public String toString()
    {
        // Shows only the written bytes, not the spare capacity.
        return "[" + StringTools.toString(m_buffer, 0, m_nSize) + "]";
    }
}
