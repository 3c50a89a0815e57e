package com.telrebex.android.core.util;

import com.telrebex.application.toolkit.ui.platform.IBackgroundRunnable;

/**
 * Runs background work of the toolkit on a thread of its own.
 */
public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static void execute(final IBackgroundRunnable runnable, final Object argument) {
        new Thread(new Runnable() {
            public void run() {
                runnable.run(argument);
            }
        }, "BackgroundExecutor").start();
    }
}
