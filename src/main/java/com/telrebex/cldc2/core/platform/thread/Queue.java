/*
 * Turns FixedQueue into a queue without a bound by growing the ring instead of refusing an add, so
 * tryAdd always returns true and add never waits.
 */
package com.telrebex.cldc2.core.platform.thread;

import com.telrebex.common.toolkit.bl.thread.ClosedInterruptedException;

/**
 * Unbounded FIFO queue: the ring buffer doubles when it is full, so adds never wait.
 */
public class Queue extends FixedQueue
{
	public Queue(int initialSize)
	{
		super(initialSize <= 0 ? 1 : initialSize);
	}

	@Override
	public synchronized boolean tryAdd(Object elt) throws ClosedInterruptedException
	{
		if (elt == null)
		{
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad elt");
		}
		checkNotClosed();
		if (isFull())
		{
			int n = size();
			// The copy unrolls the ring from head: 4 slots holding 3 elements become 8 slots with
			// head 0 and tail 3.
			Object[] grown = new Object[m_data.length * 2];
			for (int i = 0; i < n; i++)
			{
				grown[i] = m_data[(m_head + i) % m_data.length];
			}
			m_data = grown;
			m_head = 0;
			m_tail = n;
		}
		addInternal(elt);
		return true;
	}
}
