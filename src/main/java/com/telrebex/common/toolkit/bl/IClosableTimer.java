package com.telrebex.common.toolkit.bl;

/**
 * A timer whose tasks stop, and whose thread ends, on close.
 */
public interface IClosableTimer
{
    /**
     * Runs action every interval milliseconds, first after interval; a task already scheduled
     * under handle is replaced.
     */
    void schedule(long handle, IRunnable action, int interval);

    void cancel(long handle);

    void close();
}
