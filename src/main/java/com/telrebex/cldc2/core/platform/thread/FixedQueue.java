/*
 * Implements a bounded first-in first-out queue of non-null objects on a circular array, guarded
 * by the object's own monitor. Adders and removers either try once or loop over wait() until there
 * is room or an element. addInternal and removeInternal move the indices and call notifyAll after
 * each change, and waitForChange throws once the queue is closed. Subclasses use the array and the
 * indices directly and must keep one slot empty.
 */
package com.telrebex.cldc2.core.platform.thread;

import com.telrebex.common.toolkit.bl.thread.ClosedInterruptedException;
import com.telrebex.common.toolkit.bl.thread.IQueue;

/**
 * Bounded FIFO queue on a ring buffer. The blocking calls wait until there is room or an element;
 * closing the queue wakes every waiter with ClosedInterruptedException.
 */
public class FixedQueue extends ClosableWaitItem implements IQueue
{
	/** Ring buffer with one spare slot, so head == tail means empty. */
	protected Object[] m_data;
	protected int m_head;
	protected int m_tail;

	public FixedQueue(int capacity)
	{
		if (capacity <= 0)
		{
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad capacity: " + capacity);
		}
		// One slot always stays unused so that full and empty differ: with capacity 3 the array
		// has 4 slots and holds at most 3 elements.
		m_data = new Object[capacity + 1];
		m_head = 0;
		m_tail = 0;
	}

	@Override
	public synchronized String toString()
	{
		return "q" + (m_bIsClosed ? "*" : "") + size() + "/" + (m_data.length - 1);
	}

	public synchronized int size()
	{
		// Adding the array length keeps the difference non-negative: head 3 and tail 1 with 4
		// slots give (1 - 3 + 4) % 4 = 2.
		return (m_tail - m_head + m_data.length) % m_data.length;
	}

	public synchronized boolean isEmpty()
	{
		return m_head == m_tail;
	}

	public synchronized boolean isFull()
	{
		return (m_tail + 1) % m_data.length == m_head;
	}

	public synchronized boolean tryAdd(Object elt) throws ClosedInterruptedException
	{
		if (elt == null)
		{
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad elt");
		}
		checkNotClosed();
		if (isFull())
		{
			return false;
		}
		addInternal(elt);
		return true;
	}

	public synchronized void add(Object elt) throws com.telrebex.common.toolkit.bl.InterruptedException
	{
		while (!tryAdd(elt))
		{
			waitForChange();
		}
	}

	public synchronized Object tryRemove() throws ClosedInterruptedException
	{
		checkNotClosed();
		if (isEmpty())
		{
			return null;
		}
		return removeInternal();
	}

	public synchronized Object remove() throws com.telrebex.common.toolkit.bl.InterruptedException
	{
		Object elt;
		// A null result can only mean the queue is empty, because tryAdd refuses null elements.
		while ((elt = tryRemove()) == null)
		{
			waitForChange();
		}
		return elt;
	}

	/**
	 * Removes every entry equal to elt; returns how many were removed.
	 */
	public synchronized int removeAll(Object elt) throws ClosedInterruptedException
	{
		checkNotClosed();
		int n = size();
		// Kept entries are packed from index 0 into a new array of the same length, so the
		// capacity does not change.
		Object[] kept = new Object[m_data.length];
		int k = 0;
		for (int i = 0; i < n; i++)
		{
			Object o = m_data[(m_head + i) % m_data.length];
			if (!o.equals(elt))
			{
				kept[k++] = o;
			}
		}
		m_data = kept;
		m_head = 0;
		m_tail = k;
		if (k != n)
		{
			// Only a removal frees room, so waiting adders are woken only then.
			notifyAll();
		}
		return n - k;
	}

	public synchronized Object peek() throws com.telrebex.common.toolkit.bl.InterruptedException
	{
		checkNotClosed();
		while (isEmpty())
		{
			waitForChange();
		}
		return m_data[m_head];
	}

	protected final void addInternal(Object elt)
	{
		m_data[m_tail] = elt;
		m_tail = (m_tail + 1) % m_data.length;
		notifyAll();
	}

	protected final Object removeInternal()
	{
		Object elt = m_data[m_head];
		m_data[m_head] = null;
		m_head = (m_head + 1) % m_data.length;
		notifyAll();
		return elt;
	}

	/**
	 * Moves the head entry to the tail.
	 */
	protected final void rotate()
	{
		Object elt = removeInternal();
		addInternal(elt);
	}

	private void waitForChange() throws com.telrebex.common.toolkit.bl.InterruptedException
	{
		try
		{
			// Every caller holds the monitor, as wait requires.
			wait();
		}
		catch (InterruptedException e)
		{
			throw new com.telrebex.common.toolkit.bl.InterruptedException(e);
		}
		checkNotClosed();
	}
}
