package com.telrebex.common.toolkit.bl.thread;

/**
 * A queue that holds an element once however often it is added, created by
 * Platform.createCompactQueue.
 */
public interface ICompactQueue extends IQueue
{
}
