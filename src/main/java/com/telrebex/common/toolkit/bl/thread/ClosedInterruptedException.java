package com.telrebex.common.toolkit.bl.thread;

import com.telrebex.common.toolkit.bl.InterruptedException;

/**
 * The queue, semaphore, mutex or condition waited on was closed.
 */
public class ClosedInterruptedException extends InterruptedException
{
    public ClosedInterruptedException()
    {
        super("Closed");
    }
}
