package com.telrebex.application.toolkit.ui.platform;

/**
 * Work handed to IClientUIFactory.backgroundRun, run off the UI thread with the argument given
 * there.
 */
public interface IBackgroundRunnable {
    public void run(Object argument);
}
