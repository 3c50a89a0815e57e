package com.telrebex.common.toolkit.bl.io;

/**
 * The stream ended before the value being read was complete.
 */
public class EOFException extends IOException
{
    public EOFException()
    {
        super("End of stream");
    }
}
