package com.telrebex.common.toolkit.bl.io;

/**
 * A source of bytes. read() gives the next byte as 0..255, or -1 at the end of the stream.
 */
public interface InputStream
{
    int read() throws IOException;

    int read(byte[] bytes) throws IOException;

    /**
     * Reads up to nLength bytes; returns the number read, or -1 at the end of the stream.
     */
    int read(byte[] bytes, int nOffset, int nLength) throws IOException;

    long skip(long n) throws IOException;

    /**
     * Number of bytes that can be read without blocking.
     */
    int available() throws IOException;

    void close() throws IOException;
}
