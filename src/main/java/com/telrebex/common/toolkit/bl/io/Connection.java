package com.telrebex.common.toolkit.bl.io;

/**
 * A connection to a resource: a file, a socket, a URL.
 */
public interface Connection
{
    void close() throws IOException;
}
