package com.telrebex.application.toolkit.bl.timer;

public interface ApplicationTimerListener {
    /**
     * Called on the UI thread each time the timer fires.
     */
    void timerFired(ApplicationTimer timer);
}
