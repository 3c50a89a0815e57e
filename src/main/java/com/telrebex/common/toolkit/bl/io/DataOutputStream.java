/*
 * Forwards raw bytes to a wrapped OutputStream and adds DataWriter's big-endian value writes and
 * one-byte-per-char text output. The fixed-width writers of DataWriter all end in write(int),
 * which goes straight to the wrapped stream. Flush and close pass through to it as well.
 */
package com.telrebex.common.toolkit.bl.io;

import com.telrebex.common.toolkit.platform.Platform;

/**
 * An OutputStream over another, that also writes the values of DataWriter and plain text.
 */
public class DataOutputStream extends DataWriter implements OutputStream
{
    private final OutputStream m_out;

    public DataOutputStream(OutputStream out)
    {
        m_out = out;
    }

    public void write(int oneByte) throws IOException
    {
        m_out.write(oneByte);
    }

    public void write(byte[] bytes) throws IOException
    {
        m_out.write(bytes, 0, bytes.length);
    }

    /**
     * Overrides DataWriter's per-byte loop, so a bulk write reaches the wrapped stream as one
     * call.
     */
    public void write(byte[] bytes, int nOffset, int nLength) throws IOException
    {
        m_out.write(bytes, nOffset, nLength);
    }

    /**
     * Writes each char as one byte (its low 8 bits).
     */
    public void print(String str) throws IOException
    {
        for (int i = 0, l = str.length(); i < l; i++)
        {
            write(str.charAt(i));
        }
    }

    public void print(char c) throws IOException
    {
        write(c);
    }

    public void println() throws IOException
    {
        // The newline text comes from Platform and is printed with the same one-byte-per-char
        // rule.
        print(Platform.getNewLineString());
    }

    public void flush() throws IOException
    {
        m_out.flush();
    }

    public void close() throws IOException
    {
        m_out.close();
    }
}
