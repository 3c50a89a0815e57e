package com.telrebex.common.toolkit.bl.thread;

import com.telrebex.common.toolkit.bl.InterruptedException;

/**
 * A first-in first-out queue that threads can wait on, created by Platform.createQueue.
 */
public interface IQueue
{
    boolean isEmpty();

    /**
     * Adds elt at the tail, waiting while a bounded queue is full.
     */
    void add(Object elt) throws InterruptedException;

    /**
     * Adds elt at the tail if there is room; never blocks.
     */
    boolean tryAdd(Object elt) throws ClosedInterruptedException;

    /**
     * Removes the head element, waiting while the queue is empty.
     */
    Object remove() throws InterruptedException;

    /**
     * The head element, removed, or null when the queue is empty; never blocks.
     */
    Object tryRemove() throws ClosedInterruptedException;

    /**
     * Wakes every waiter; later calls fail with ClosedInterruptedException.
     */
    void close();
}
