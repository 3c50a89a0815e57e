package com.telrebex.cldc2.core.platform.thread;

import com.telrebex.common.toolkit.bl.CheckException;
import com.telrebex.common.toolkit.bl.thread.ISemaphore;

/**
 * <p>Counting semaphore that can be closed. Threads block in <code>acquire</code>
 * until <code>release</code> makes the count positive.
 * <p>
 * Keep in mind that even very lightly contended locks are much more expensive than synchronized sections
 * and thus should only used if your design needs it to.
 * </p>
 */
public class Semaphore extends ClosableWaitItem implements ISemaphore
{
	/**
	 * The current count. Increase with release(), decrease with acquire().
	 */
	private int m_nCount;

	/**
	 * Constructs a Semaphore, with initial count of zero.
	 */

	public Semaphore()
	{
		this(0);
	}

	/**
	 * Constructs a Semaphore, with the given initial count.
	 *
	 * @param initialCount the initial count value
	 */
	public Semaphore(int initialCount)
	{
		// A negative starting count is rejected.
		if (initialCount < 0)
		{
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad count: " + initialCount);
		}
		m_nCount = initialCount;
	}

	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer(5);
		sb.append('s');
		if (m_bIsClosed)
		{
			sb.append('*');
		}
		else
		{
			sb.append(m_nCount);
		}
		return sb.toString();
	}

	/**
	 * Decrements the count, or blocks if the count is zero.
	 * Upon successful return of this method, the count has been decremented,
	 * Matchin release()s must be used when the
	 * guarded object is no longer in use.
	 *
	 * @throws InterruptedException if thread was interrupted during wait
	 * @throws ClosedInterruptedException if the semaphore is closed during wait
	 * @see #release()
	 */

	@Override
	public synchronized void acquire() throws com.telrebex.common.toolkit.bl.InterruptedException
	{
		// Zero means no time limit.
		acquire(0);
	}

	/**
	 * Decrements the count, or blocks if the count is zero.
	 * Upon successful return of this method, the count has been decremented,
	 * Matchin release()s must be used when the
	 * guarded object is no longer in use.
	 *
	 * @param maxWaitTime the maximum time to wait in milliseconds. If zero, no time limit is imposed.
	 * @return true if the count was decremented, or false if timed out.
	 * @throws InterruptedException if thread was interrupted during wait
	 * @throws ClosedInterruptedException if the semaphore is closed during wait
	 * @see #release()
	 */
	@Override
	public synchronized boolean acquire(int maxWaitTime) throws com.telrebex.common.toolkit.bl.InterruptedException
	{
		// Checked first so a closed semaphore throws instead of returning false.
		checkNotClosed();

		boolean success = false;
		boolean atMost = maxWaitTime != 0;
		long remainingTime = maxWaitTime;
		if (!atMost)
		{
			// Unused when untimed, since waitTime is then 0.
			remainingTime = Integer.MAX_VALUE;
		}
		long endTime = atMost ? System.currentTimeMillis() + maxWaitTime : 0;

		// tryAcquire returns false once closed, so closing ends this loop only through
		// checkNotClosed after the wait.
		while (!tryAcquire())
		{
			long waitTime = atMost ? remainingTime : 0;

			try
			{
				wait(waitTime);
			}
			catch (com.telrebex.common.toolkit.bl.InterruptedException ex)
			{
				throw ex;
			}
			catch (InterruptedException ex)
			{
				throw new com.telrebex.common.toolkit.bl.InterruptedException(ex);
			}

			checkNotClosed();

			if (!atMost)
			{
				continue;
			}
			// Recomputed from the fixed deadline. For example, a limit of 1000 ms with 700 ms
			// elapsed waits at most 300 ms more.
			remainingTime = (int) (endTime - System.currentTimeMillis());
			if (remainingTime <= 0)
			{
				// On timeout the count is unchanged and false is returned.
				return success;
			}
		}
		success = true;
		return success;
	}

	/**
	 * Decrements the count if it is positive, without blocking.
	 * @return true if count was greater than zero
	 * @see #acquire
	 */

	@Override
	public synchronized boolean tryAcquire()
	{
		boolean success = false;
		// Returns false when closed rather than throwing.
		if (!m_bIsClosed && m_nCount > 0)
		{
			--m_nCount;
			success = true;
		}
		return success;
	}

	/**
	 * Increases the count, or throws CheckException if it would overflow.
	 *
	 * @throws CheckException if count would overflow
	 * @see #acquire
	 */

	@Override
	public synchronized void release()
	{
		// Throws instead of wrapping to a negative count.
		if (m_nCount >= Integer.MAX_VALUE)
		{
			throw new CheckException("Sema overflow");
		}
		++m_nCount;
		// One increment can satisfy at most one acquire, so a single waiter is woken.
		notify();
	}
}
