package com.telrebex.clientvdsc.application;

import com.telrebex.common.toolkit.bl.IRunnable;

/**
 * An application with its own event thread: project events are queued to it rather than run on
 * the thread that raised them.
 */
public interface ApplicationWorker extends Application {
    void invokeLater(IRunnable runnable);
}
