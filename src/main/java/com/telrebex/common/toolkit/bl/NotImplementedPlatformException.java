package com.telrebex.common.toolkit.bl;

/**
 * The platform does not implement the requested operation.
 */
public class NotImplementedPlatformException extends RuntimeException
{
    public NotImplementedPlatformException(String message)
    {
        super(message);
    }
}
