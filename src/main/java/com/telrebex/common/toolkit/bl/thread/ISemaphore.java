package com.telrebex.common.toolkit.bl.thread;

import com.telrebex.common.toolkit.bl.InterruptedException;

/**
 * A counting semaphore, created by Platform.createSemaphore.
 */
public interface ISemaphore
{
    /**
     * Blocks until a token is free, then takes it.
     */
    void acquire() throws InterruptedException;

    /**
     * Like acquire, but gives up after maxWaitTime milliseconds; true when a token was taken.
     */
    boolean acquire(int maxWaitTime) throws InterruptedException;

    /**
     * Takes a token if one is free; never blocks.
     */
    boolean tryAcquire();

    /**
     * Returns a token and wakes a waiter.
     */
    void release();

    /**
     * Wakes every waiter; later waits fail with ClosedInterruptedException.
     */
    void close();
}
