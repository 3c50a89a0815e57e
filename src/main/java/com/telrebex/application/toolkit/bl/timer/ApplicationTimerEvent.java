/*
 * A runnable that, when run, calls timerFired with its timer on each of the timer's listeners, in
 * array order.
 */
package com.telrebex.application.toolkit.bl.timer;

import com.telrebex.common.toolkit.bl.IRunnable;

/**
 * Tells the timer's listeners that it fired.
 */
public class ApplicationTimerEvent implements IRunnable {
    private final ApplicationTimer m_timer;

    public ApplicationTimerEvent(ApplicationTimer timer) {
        m_timer = timer;
    }

    @Override
    public void run() {
        // The listeners are fetched when the event runs, not when it is built, so the list is the
        // one current at dispatch.
        ApplicationTimerListener[] listeners = m_timer.getListeners();
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].timerFired(m_timer);
        }
    }
}
