package com.telrebex.common.toolkit.bl;

/**
 * A bounded buffer was asked to hold more than it can.
 */
public class BufferOverflowException extends RuntimeException
{
    public BufferOverflowException(String message)
    {
        super(message);
    }
}
