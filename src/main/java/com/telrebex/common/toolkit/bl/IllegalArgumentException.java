/*
 * Toolkit unchecked exception for a bad argument, optionally with a message.
 */
package com.telrebex.common.toolkit.bl;

public class IllegalArgumentException extends RuntimeException
{
    public IllegalArgumentException()
    {
    }

    public IllegalArgumentException(String message)
    {
        super(message);
    }
}
