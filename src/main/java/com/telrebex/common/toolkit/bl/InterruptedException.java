package com.telrebex.common.toolkit.bl;

/**
 * A waiting thread was interrupted, or the object it waited on was closed. It is a
 * java.lang.InterruptedException, so a wait that catches this type first rethrows the toolkit
 * one as it is and wraps only the plain one.
 */
public class InterruptedException extends java.lang.InterruptedException
{
    public InterruptedException()
    {
    }

    public InterruptedException(String message)
    {
        super(message);
    }

    public InterruptedException(Throwable throwable)
    {
        super(throwable.getMessage());
        initCause(throwable);
    }
}
