package com.telrebex.client.toolkit.services;

import com.telrebex.common.toolkit.bl.IRunnable;

/**
 * Timers of the client, each known by an ID chosen by the caller. Scheduling an ID again replaces
 * its earlier timer; delays and periods are in milliseconds.
 */
public interface ClientTimerService {
    /**
     * Runs the runnable once after the delay.
     */
    void schedule(long timerID, IRunnable runnable, int delay);

    /**
     * Runs the runnable after the delay, then every period.
     */
    void schedule(long timerID, IRunnable runnable, int delay, int period);

    /**
     * Tells the listener after the interval, and again every interval when repeating.
     * With fixedRate the interval is counted from each planned start, else from each end.
     */
    void schedule(long timerID, int interval, boolean repeat, boolean fixedRate, ClientTimerServiceListener listener);

    /**
     * Stops the timer of that ID, if any.
     */
    void cancel(long timerID);
}
