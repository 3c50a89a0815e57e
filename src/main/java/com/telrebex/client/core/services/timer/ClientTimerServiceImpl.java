/*
 * Runs timers on one daemon java.util.Timer thread and keeps the latest task for each
 * caller-chosen ID in a map. Scheduling an ID again cancels its earlier task. The public schedule
 * methods wrap a runnable or listener in a TimerTask and pass it to the private schedule, which
 * picks one-shot, fixed-delay or fixed-rate scheduling. A one-shot task removes its own map entry
 * when it runs. Runtime exceptions from the callback are printed, because an uncaught one would
 * end the Timer thread and make later scheduling fail.
 */
package com.telrebex.client.core.services.timer;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import com.telrebex.client.toolkit.services.ClientTimerEvent;
import com.telrebex.client.toolkit.services.ClientTimerService;
import com.telrebex.client.toolkit.services.ClientTimerServiceListener;
import com.telrebex.common.toolkit.bl.IRunnable;

/**
 * The client's timers, run on one background thread.
 */
public class ClientTimerServiceImpl implements ClientTimerService
{
    private final Timer m_timer = new Timer("ClientTimerService", true);
    private final HashMap m_tasks = new HashMap();

    private synchronized void schedule(long timerID, TimerTask task, int delay, int period, boolean fixedRate)
    {
        cancel(timerID);
        m_tasks.put(Long.valueOf(timerID), task);
        // A period of zero or less runs once; negative delays become 0 because Timer rejects them.
        if (period <= 0)
            m_timer.schedule(task, Math.max(0, delay));
        else if (fixedRate)
            m_timer.scheduleAtFixedRate(task, Math.max(0, delay), period);
        else
            m_timer.schedule(task, Math.max(0, delay), period);
    }

    public void schedule(long timerID, IRunnable runnable, int delay)
    {
        schedule(timerID, runnable, delay, 0);
    }

    public void schedule(final long timerID, final IRunnable runnable, int delay, final int period)
    {
        schedule(timerID, new TimerTask() {
            public void run() {
                // One-shot tasks forget themselves before the callback, so the callback may
                // reschedule the same ID.
                if (period <= 0)
                    forget(timerID, this);
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }, delay, period, false);
    }

    public void schedule(final long timerID, int interval, final boolean repeat, boolean fixedRate,
        final ClientTimerServiceListener listener)
    {
        // The first firing comes after one interval; a repeating timer uses the same interval as
        // its period.
        schedule(timerID, new TimerTask() {
            public void run() {
                if (!repeat)
                    forget(timerID, this);
                try {
                    listener.timerFired(new ClientTimerEvent(timerID));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }, interval, repeat ? interval : 0, fixedRate);
    }

    private synchronized void forget(long timerID, TimerTask task)
    {
        // Removes the entry only while it is still this task, so a newer task scheduled under the
        // same ID keeps its entry.
        if (m_tasks.get(Long.valueOf(timerID)) == task)
            m_tasks.remove(Long.valueOf(timerID));
    }

    public synchronized void cancel(long timerID)
    {
        TimerTask task = (TimerTask) m_tasks.remove(Long.valueOf(timerID));
        if (task != null)
            task.cancel();
    }
}
