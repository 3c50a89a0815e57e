package com.telrebex.common.toolkit.bl.thread;

import com.telrebex.common.toolkit.bl.InterruptedException;

/**
 * Monitor operations (enter, exit, wait, signal), created by Platform.createMonitor.
 */
public interface IMonitor
{
    /**
     * Takes the monitor's lock, waiting while another thread holds it.
     */
    void enter();

    void exit();

    /**
     * Releases the lock until signalAll, then takes it again.
     */
    void await() throws InterruptedException;

    /**
     * Like await, but gives up after millis milliseconds; true when signalled.
     */
    boolean await(int millis) throws InterruptedException;

    /**
     * Wakes every thread waiting in await.
     */
    void signalAll();
}
