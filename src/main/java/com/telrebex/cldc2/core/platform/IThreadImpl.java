package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.bl.IThread;

/**
 * IThread over java.lang.Thread. The (name, runnable) form starts the thread at once.
 */
final class IThreadImpl implements IThread {

	private final Thread m_thread;

	IThreadImpl(String name, final IRunnable runnable) {
		m_thread = new Thread(new Runnable() {
			public void run() {
				runnable.run();
			}
		}, name);
		m_thread.start();
	}

	IThreadImpl(Thread thread) {
		m_thread = thread;
	}

	Thread getThread() {
		return m_thread;
	}

	public String toString() {
		return m_thread.getName();
	}
}
