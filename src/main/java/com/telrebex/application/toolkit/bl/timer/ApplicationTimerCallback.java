package com.telrebex.application.toolkit.bl.timer;

import com.telrebex.common.toolkit.bl.IRunnable;

/**
 * A timer: run by the timer service when it fires, and the registration of its listeners.
 */
public interface ApplicationTimerCallback extends IRunnable {
    public void addListener(ApplicationTimerListener listener);
    public void removeListener(ApplicationTimerListener listener);
}
