package com.telrebex.common.toolkit.bl;

/**
 * A broken precondition or internal invariant.
 */
public class CheckException extends RuntimeException
{
    public CheckException(String message)
    {
        super(message);
    }
}
