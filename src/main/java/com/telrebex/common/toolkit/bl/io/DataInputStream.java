package com.telrebex.common.toolkit.bl.io;

/**
 * An InputStream that also reads the big-endian values of DataReader. Subclasses supply read(),
 * and override the other methods where they can do better.
 */
public abstract class DataInputStream extends DataReader implements InputStream
{
    /**
     * Reads exactly nLength bytes of in into bytes, or fails with EOFException.
     */
    public static void readFully(InputStream in, byte[] bytes, int nOffset, int nLength) throws IOException
    {
        while (nLength > 0)
        {
            int nRead = in.read(bytes, nOffset, nLength);
            if (nRead < 0)
            {
                throw new EOFException();
            }
            nOffset += nRead;
            nLength -= nRead;
        }
    }

    public int read(byte[] bytes) throws IOException
    {
        return read(bytes, 0, bytes.length);
    }

    /**
     * Reads byte by byte until nLength bytes or the end of the stream.
     */
    public int read(byte[] bytes, int nOffset, int nLength) throws IOException
    {
        int nRead = 0;
        while (nRead < nLength)
        {
            int b = read();
            if (b < 0)
            {
                return (nRead == 0) ? -1 : nRead;
            }
            bytes[nOffset + nRead++] = (byte) b;
        }
        return nRead;
    }

    public void readFully(byte[] bytes, int nOffset, int nLength) throws IOException
    {
        readFully(this, bytes, nOffset, nLength);
    }

    public long skip(long n) throws IOException
    {
        return StreamUtils.skip(this, n);
    }

    public int available() throws IOException
    {
        return 0;
    }
}
