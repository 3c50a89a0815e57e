package com.telrebex.common.toolkit.bl;

/**
 * A waiting thread was interrupted, or the object it waited on was closed.
 */
public class InterruptedException extends WrappedException
{
    public InterruptedException()
    {
        super("Interrupted");
    }

    public InterruptedException(String message)
    {
        super(message);
    }

    public InterruptedException(Throwable throwable)
    {
        super(throwable);
    }
}
