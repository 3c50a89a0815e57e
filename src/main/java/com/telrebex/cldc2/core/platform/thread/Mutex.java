package com.telrebex.cldc2.core.platform.thread;

import com.telrebex.common.toolkit.bl.thread.IMutex;

/**
 * Non-reentrant lock: a second acquire waits even on the thread that holds it, and any thread may
 * release it.
 */
public class Mutex extends ClosableWaitItem implements IMutex
{
	private boolean m_bLocked;

	public Mutex()
	{
		this(false);
	}

	public Mutex(boolean locked)
	{
		m_bLocked = locked;
	}

	@Override
	public synchronized String toString()
	{
		return "m" + (m_bLocked ? '+' : '-') + (m_bIsClosed ? "*" : "");
	}

	public synchronized void acquire() throws com.telrebex.common.toolkit.bl.InterruptedException
	{
		acquire(0);
	}

	/**
	 * Waits at most maxWaitTime ms (0 waits for ever); returns whether the lock was taken.
	 */
	public synchronized boolean acquire(int maxWaitTime) throws com.telrebex.common.toolkit.bl.InterruptedException
	{
		checkNotClosed();
		long endTime = System.currentTimeMillis() + maxWaitTime;
		while (m_bLocked)
		{
			long waitTime = 0;
			if (maxWaitTime != 0)
			{
				waitTime = endTime - System.currentTimeMillis();
				if (waitTime <= 0)
				{
					return false;
				}
			}
			try
			{
				wait(waitTime);
			}
			catch (InterruptedException e)
			{
				throw new com.telrebex.common.toolkit.bl.InterruptedException(e);
			}
			checkNotClosed();
		}
		m_bLocked = true;
		return true;
	}

	public synchronized boolean tryAcquire()
	{
		if (m_bLocked || m_bIsClosed)
		{
			return false;
		}
		m_bLocked = true;
		return true;
	}

	public synchronized void release()
	{
		m_bLocked = false;
		notify();
	}

	public synchronized boolean isLocked()
	{
		return m_bLocked;
	}
}
