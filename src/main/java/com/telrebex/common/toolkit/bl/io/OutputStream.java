/*
 * The byte sink used across this package; DataOutputStream and FixedEncodableOutput write through
 * it.
 */
package com.telrebex.common.toolkit.bl.io;

/**
 * A sink of bytes.
 */
public interface OutputStream
{
    void write(int oneByte) throws IOException;

    void write(byte[] bytes) throws IOException;

    void write(byte[] bytes, int nOffset, int nLength) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;
}
