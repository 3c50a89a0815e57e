package com.telrebex.common.toolkit.bl.thread;

import com.telrebex.common.toolkit.bl.InterruptedException;

/**
 * A boolean that threads can wait on, created by Platform.createBooleanCondition.
 */
public interface IBooleanCondition
{
    /**
     * Sets the value and wakes the threads waiting for it.
     */
    void setCondition(boolean value);

    /**
     * Blocks until the condition has value; fails with ClosedInterruptedException once closed.
     */
    void waitUntil(boolean value) throws InterruptedException;

    /**
     * Like waitUntil, but gives up after maxWaitTime milliseconds; true when the condition has
     * value.
     */
    boolean waitUntil(boolean value, int maxWaitTime) throws InterruptedException;

    /**
     * Wakes every waiter; later waits fail.
     */
    void close();
}
