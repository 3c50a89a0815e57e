/*
 * A connection that can open a stream for writing.
 */
package com.telrebex.common.toolkit.bl.io;

public interface OutputConnection extends Connection
{
    OutputStream openOutputStream() throws IOException;
}
