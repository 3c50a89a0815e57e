package com.telrebex.common.toolkit.bl.io;

/**
 * The bytes read are not well-formed UTF-8.
 */
public class UTFDataFormatException extends IOException
{
    public UTFDataFormatException()
    {
        super("Malformed UTF-8 input");
    }
}
