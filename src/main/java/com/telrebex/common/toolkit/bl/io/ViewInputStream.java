package com.telrebex.common.toolkit.bl.io;

/**
 * An input that reads from a source stream and can hand out views over its next bytes. A view
 * over n bytes takes them from its parent at once, so the parent goes on after them and the view
 * stays readable on its own.
 */
public abstract class ViewInputStream implements InputStream
{
    private static final int TEMP_BUFFER_SIZE = 9;
    private static final int COPY_CHUNK_SIZE = 8192;

    /**
     * Scratch space of subclasses for fixed-width values; see ensureTempBuffer.
     */
    protected byte[] m_tmp;

    private InputStream m_source;

    protected ViewInputStream()
    {
    }

    protected ViewInputStream(InputStream source)
    {
        m_source = source;
    }

    /**
     * A view over the next nLength bytes of parent. Fails with EOFException when parent ends
     * before them.
     */
    protected ViewInputStream(int nLength, ViewInputStream parent) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(Math.min(nLength, COPY_CHUNK_SIZE));
        StreamUtils.copy(parent, bytes, nLength, new byte[Math.max(1, Math.min(nLength, COPY_CHUNK_SIZE))]);
        if (bytes.size() < nLength)
        {
            throw new EOFException();
        }
        m_source = new ByteArrayInputStream(bytes.toByteArray());
    }

    protected abstract ViewInputStream createSubview(int nLength) throws IOException;

    public void setSource(InputStream source)
    {
        m_source = source;
    }

    protected final void ensureTempBuffer()
    {
        if (m_tmp == null)
        {
            m_tmp = new byte[TEMP_BUFFER_SIZE];
        }
    }

    /**
     * A view over the next nLength bytes, which this input skips.
     */
    public ViewInputStream skipGetView(int nLength) throws IOException
    {
        return createSubview(nLength);
    }

    public int read() throws IOException
    {
        return m_source.read();
    }

    public int read(byte[] bytes) throws IOException
    {
        return m_source.read(bytes, 0, bytes.length);
    }

    public int read(byte[] bytes, int nOffset, int nLength) throws IOException
    {
        return m_source.read(bytes, nOffset, nLength);
    }

    /**
     * Reads exactly nLength bytes, or fails with EOFException.
     */
    public void readFully(byte[] bytes, int nOffset, int nLength) throws IOException
    {
        DataInputStream.readFully(m_source, bytes, nOffset, nLength);
    }

    public long skip(long n) throws IOException
    {
        return m_source.skip(n);
    }

    public int available() throws IOException
    {
        return m_source.available();
    }

    /**
     * Closes the source; a second close does nothing.
     */
    public void close() throws IOException
    {
        InputStream source = m_source;
        m_source = null;
        if (source != null)
        {
            source.close();
        }
    }

    /**
     * Closes this input and returns its unread bytes as a stream of their own.
     */
    public InputStream closeAndGetDetached() throws IOException
    {
        InputStream detached = ByteArrayInputStream.convertFrom(m_source);
        close();
        return detached;
    }
}
