/*
 * Decompresses a stream split into separately compressed, length-prefixed segments, using the
 * owner's compression type. nextSegment runs whenever no segment is open: it reads the next length
 * and that many bytes into memory and opens a decompressor on them. read drains that segment, and
 * when the segment reports end of data, read drops it so the next call opens the following one.
 * m_bEnd, set by a non-positive length or by close, stops all further reading.
 */
package com.telrebex.common.core.bl.comm.compress;

import com.telrebex.common.toolkit.bl.io.ByteArrayInputStream;
import com.telrebex.common.toolkit.bl.io.FixedEncodableInput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Reads data compressed in segments: each segment is a length (int) and that many bytes
 * compressed on their own; a length of 0 ends the data.
 */
final class SegmentUncompressStream implements InputStream
{
    private final UnzipCMCompressor m_owner;
    private final FixedEncodableInput m_in;
    private InputStream m_segment;
    private boolean m_bEnd;

    SegmentUncompressStream(UnzipCMCompressor owner, InputStream in)
    {
        m_owner = owner;
        m_in = new FixedEncodableInput(in);
    }

    /**
     * Opens the next segment when there is no current one; false at the end of the data.
     */
    private boolean nextSegment() throws IOException
    {
        while (!m_bEnd && m_segment == null)
        {
            int nLen = m_in.decodeInt();
            if (nLen <= 0)
            {
                m_bEnd = true;
                break;
            }
            // Starts with at most 8192 bytes so the buffer only grows as the bytes arrive, then
            // doubles up to nLen; for example, nLen 20000 reads 8192, grows to 16384, then to
            // 20000.
            byte[] data = new byte[Math.min(nLen, 8192)];
            m_in.readFully(data, 0, data.length);
            while (data.length < nLen)
            {
                byte[] grown = new byte[(int) Math.min((long) nLen, 2L * data.length)];
                System.arraycopy(data, 0, grown, 0, data.length);
                m_in.readFully(grown, data.length, grown.length - data.length);
                data = grown;
            }
            m_segment = Platform.decompressStream(new ByteArrayInputStream(data), m_owner.getType());
        }
        return !m_bEnd;
    }

    public int read() throws IOException
    {
        while (nextSegment())
        {
            int b = m_segment.read();
            if (b >= 0)
            {
                return b;
            }
            // An exhausted segment is dropped so that nextSegment decodes the next length instead
            // of returning -1 at a segment boundary.
            m_segment = null;
        }
        return -1;
    }

    public int read(byte[] bytes) throws IOException
    {
        return read(bytes, 0, bytes.length);
    }

    public int read(byte[] bytes, int nOffset, int nLength) throws IOException
    {
        if (nLength == 0)
        {
            return 0;
        }
        while (nextSegment())
        {
            int n = m_segment.read(bytes, nOffset, nLength);
            if (n > 0)
            {
                return n;
            }
            m_segment = null;
        }
        return -1;
    }

    public long skip(long n) throws IOException
    {
        long skipped = 0;
        while (skipped < n && read() >= 0)
        {
            skipped++;
        }
        return skipped;
    }

    public int available() throws IOException
    {
        // Counts only the bytes of the open segment, so 0 does not mean the data has ended.
        return m_segment == null ? 0 : m_segment.available();
    }

    public void close() throws IOException
    {
        m_bEnd = true;
        m_in.close();
    }
}
