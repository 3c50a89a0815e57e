package com.telrebex.cldc2.core.platform.thread;

import com.telrebex.common.toolkit.bl.thread.IBooleanCondition;

/**
 * A boolean condition across two threads.
 * 
 */

public final class BooleanCondition extends ClosableWaitItem implements IBooleanCondition
{
	private boolean m_bVal;

	/**
	 * Construct a BooleanCondition element, initialized to the false
	 * state.
	 */
	public BooleanCondition()
	{
		this(false);
	}

	/**
	 * Construct a BooleanCondition element initialized to a given state
	 *
	 * @param val initial state
	 */

	public BooleanCondition(boolean val)
	{
		m_bVal = val;
	}

	// Implements IBooleanCondition. Based on ClosableWaitItem, implement waitUntil and setCondition

	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer(3);
		sb.append('C');
		// Gives, for example, "C+*" for true and closed.
		sb.append(m_bVal ? '+' : '-');
		if (m_bIsClosed)
		{
			sb.append('*');
		}
		return sb.toString();
	}

	/**
	 * Wait for the condition to have the given state.
	 * If by the time this is called, the it already has corresponding state, this method returns immediately.
	 *
	 * @param val the state to wait for.
	 * @throws InterruptedException if the thread was <code>interrupt</code>-ed.
	 * @throws ClosedInterruptedException if the condition is closed
	 */
	@Override
	public void waitUntil(boolean val) throws com.telrebex.common.toolkit.bl.InterruptedException
	{
		waitUntil(val, 0);
	}

	/**
	 * Wait for the condition to have the given state. If by
	 * the time a thread gets to this, this object already has
	 * corresponding state, this method returns immediately.
	 *
	 *
	 * @param val the state to wait for.
	 * @param maxWaitTime  the maximum time to wait in milliseconds, or zero for no timeout
	 *
	 * @return true if successful, or false on timeout
	 * @throws InterruptedException if the thread was <code>interrupt</code>-ed.
	 * @throws ClosedInterruptedException if the condition is closed.
	 */
	@Override
	public synchronized boolean waitUntil(boolean val, int maxWaitTime) throws com.telrebex.common.toolkit.bl.InterruptedException
	{
		boolean success = false;

		// Zero means no deadline, so endTime and remainingTime only matter when atMost is true.
		boolean atMost = maxWaitTime != 0;
		long endTime = atMost ? System.currentTimeMillis() + maxWaitTime : 0;
		long remainingTime = atMost ? maxWaitTime : Integer.MAX_VALUE;

		// Closed is checked before the state, so a closed condition throws even if it already has
		// the wanted value.
		checkNotClosed();
		for (; ; )
		{
			// The state is rechecked after every wake-up, so spurious wake-ups and notifications
			// meant for other waiters just loop again.
			if (m_bVal == val)
			{
				success = true;
				break;
			}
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
			// After any wake-up, being closed wins over a matching state.
			checkNotClosed();

			if (!atMost)
			{
				continue;
			}
			// Recomputed from the fixed deadline so repeated wake-ups never extend the total wait.
			// For example, a 500 ms limit with 320 ms elapsed leaves 180 ms for the next wait.
			remainingTime = (int) (endTime - System.currentTimeMillis());
			if (remainingTime <= 0)
			{
				break;
			}
		}
		return success;
	}

	/**
	 * Set condition to the given state
	 * Notifies all threads waiting on this condition.
	 * @param val the new state.
	 */
	@Override
	public synchronized void setCondition(boolean val)
	{
		// Only a real change notifies; setting the current value wakes nobody.
		if (m_bVal != val)
		{
			m_bVal = val;
			notifyAll();
		}
	}
}
