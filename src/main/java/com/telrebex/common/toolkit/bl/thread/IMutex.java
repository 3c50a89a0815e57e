package com.telrebex.common.toolkit.bl.thread;

import com.telrebex.common.toolkit.bl.InterruptedException;

/**
 * A lock that one thread holds at a time, created by Platform.createMutex.
 */
public interface IMutex
{
    /**
     * Blocks until the lock is free, then takes it.
     */
    void acquire() throws InterruptedException;

    /**
     * Takes the lock if it is free; never blocks.
     */
    boolean tryAcquire();

    void release();

    boolean isLocked();
}
