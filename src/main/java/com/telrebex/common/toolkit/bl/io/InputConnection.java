package com.telrebex.common.toolkit.bl.io;

public interface InputConnection extends Connection
{
    /**
     * Fails with InputNotFoundException when there is nothing to read.
     */
    InputStream openInputStream() throws IOException;
}
