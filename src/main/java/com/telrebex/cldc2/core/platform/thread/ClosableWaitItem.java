package com.telrebex.cldc2.core.platform.thread;

import com.telrebex.common.toolkit.bl.thread.ClosedInterruptedException;

/**
 * Base of the waitable items: once closed, every waiter is woken and each later wait throws
 * ClosedInterruptedException.
 */
public abstract class ClosableWaitItem {
	protected boolean m_bIsClosed;

	public synchronized void close() {
		m_bIsClosed = true;
		notifyAll();
	}

	public synchronized boolean isClosed() {
		return m_bIsClosed;
	}

	protected final void checkNotClosed() throws ClosedInterruptedException {
		if (m_bIsClosed) {
			throw new ClosedInterruptedException();
		}
	}
}
