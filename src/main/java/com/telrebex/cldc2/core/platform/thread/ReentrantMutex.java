/*
 * Implements a lock held by one thread at a time on the object's monitor: m_owner names the holder
 * and m_nHoldCount counts its unreleased acquires. Every acquire path loops on tryAcquire and
 * waits between tries. A release by the owner lowers the count and, at zero, clears the owner and
 * wakes a waiter.
 */
package com.telrebex.cldc2.core.platform.thread;

/**
 * Lock owned by one thread at a time, which may take it again; it is free once every acquire of
 * the owner has been released.
 */
public class ReentrantMutex extends ClosableWaitItem implements IReentrantMutex
{
	private Thread m_owner;
	private int m_nHoldCount;

	@Override
	public synchronized String toString()
	{
		return "r" + m_nHoldCount + (m_bIsClosed ? "*" : "");
	}

	public synchronized void acquire() throws com.telrebex.common.toolkit.bl.InterruptedException
	{
		acquire(0);
	}

	public synchronized boolean acquire(int maxWaitTime) throws com.telrebex.common.toolkit.bl.InterruptedException
	{
		checkNotClosed();
		// With maxWaitTime 500 the deadline is now plus 500 ms and each wait gets the time left;
		// with 0 the wait time stays 0, which waits without limit.
		long endTime = System.currentTimeMillis() + maxWaitTime;
		while (!tryAcquire())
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
		return true;
	}

	public synchronized void acquireUninterruptibly()
	{
		boolean bInterrupted = false;
		while (!tryAcquire())
		{
			try
			{
				wait();
			}
			catch (InterruptedException e)
			{
				// The interrupt is remembered and the flag is set again once the lock is taken, so
				// the caller can still see it.
				bInterrupted = true;
			}
		}
		if (bInterrupted)
		{
			Thread.currentThread().interrupt();
		}
	}

	public synchronized boolean tryAcquire()
	{
		Thread current = Thread.currentThread();
		if (m_owner == null || m_owner == current)
		{
			m_owner = current;
			m_nHoldCount++;
			return true;
		}
		return false;
	}

	public synchronized void release()
	{
		if (m_owner != Thread.currentThread())
		{
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Lock not held");
		}
		if (--m_nHoldCount == 0)
		{
			m_owner = null;
			// Waking one waiter is enough, since only one thread can become the owner.
			notify();
		}
	}

	public synchronized boolean isLocked()
	{
		return m_owner != null;
	}

	public synchronized boolean isHeldByCurrentThread()
	{
		return m_owner == Thread.currentThread();
	}

	public synchronized int getHoldCount()
	{
		return m_owner == Thread.currentThread() ? m_nHoldCount : 0;
	}
}
