package com.telrebex.common.toolkit.bl.io;

/**
 * The input that a connection names does not exist.
 */
public class InputNotFoundException extends IOException
{
    public InputNotFoundException(String message)
    {
        super(message);
    }
}
