package com.telrebex.common.toolkit.bl;

/**
 * A timer whose tasks stop, and whose thread ends, on close.
 */
public interface IClosableTimer
{
    /**
     * Runs action once, delay milliseconds from now; a task already scheduled under handle is
     * replaced.
     */
    void schedule(long handle, IRunnable action, int delay);

    /**
     * Runs action after delay milliseconds, then every period milliseconds.
     */
    void schedule(long handle, IRunnable action, int delay, int period);

    void cancel(long handle);

    void close();
}
