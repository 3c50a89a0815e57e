package com.telrebex.cldc2.core.platform.thread;

import com.telrebex.common.toolkit.bl.thread.ClosedInterruptedException;
import com.telrebex.common.toolkit.bl.thread.ICompactQueue;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Bounded FIFO buffer in which equal elements share a single entry
 * that keeps a count of how many times the element was added.
 * <ul>
 * <li>  If an equal element is already present, its count is increased, even if the queue is full.
 * <li>  If the element is not found, a new entry is appended if there is space.</li>
 * </ul>
 */

public final class CompactQueue extends FixedQueue implements ICompactQueue
{
	/**
	 * Counts every add including repeats, while the superclass holds one entry per distinct
	 * element. For example, adding A, A, B gives two entries and a real size of 3.
	 */
	private int m_nRealSize;

	/**
	 * Creates a buffer with the given capacity.
	 *
	 *
	 * @param capacity the number of slots in the buffer
	 */

	public CompactQueue(int capacity)
	{
		super(capacity);
		m_nRealSize = 0;
	}

	@Override
	public String toString()
	{
		return 'U' + super.toString() + "/*" + m_nRealSize;
	}

	/**
	 * Atomically add the given element to the buffer if there is space.
	 * Fails only if the buffer is full.
	 *
	 * @param elt the element. Must be non-null
	 * @return true if successful, false if full.
	 * @throws IllegalArgumentException if the element is null
	 * @throws ClosedInterruptedException if the queue is closed.
	 */

	@Override
	public synchronized boolean tryAdd(Object elt) throws ClosedInterruptedException
	{
		if (elt == null)
		{
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad elt");
		}
		boolean success = false;
		checkNotClosed();
		// Reports full only when no equal entry exists, so a repeat is always counted even when
		// every slot is taken.
		if (!isFull(elt))
		{
			int pos = find(elt);
			if (pos >= 0)
			{
				CompactQueueEntry cqe = (CompactQueueEntry) m_data[pos];
				// The count stops at Integer.MAX_VALUE; one more repeat throws rather than
				// wrapping to a negative count.
				if (cqe.m_nCount < Integer.MAX_VALUE)
				{
					cqe.m_nCount++;
					// Waiters are woken for a counted repeat too, although no new entry was added.
					notifyAll();
				}
				else
				{
					throw new OutOfMemoryError("Fixed queue overflow");
				}
			}
			else
			{
				addInternal(new CompactQueueEntry(elt));
			}
			success = true;
			m_nRealSize++;
		}
		return success;
	}

	/**
	 * Atomically remove the head of the buffer, if present, or return
	 * null if empty.
	 *
	 * @return the removed element, or null if empty (no element)
	 * @throws ClosedInterruptedException if the queue is closed.
	 */
	@Override
	public synchronized Object tryRemove() throws ClosedInterruptedException
	{
		Object res = null;
		checkNotClosed();
		if (!isEmpty())
		{
			CompactQueueEntry cqe = (CompactQueueEntry) m_data[m_head];

			// A repeated entry is not dropped: its count falls by one and the caller still gets
			// the element.
			if (cqe.m_nCount > 1)
			{
				cqe.m_nCount--;
				rotate();
			}
			else
			{
				removeInternal();
			}
			m_nRealSize--;
			res = cqe.m_data;
		}
		return res;
	}

	/**
	 * Just like remove just that all entries are removed
	 */
	@Override
	public synchronized int removeAll(Object elt) throws ClosedInterruptedException
	{
		int retval = 0;
		checkNotClosed();
		int pos = find(elt);
		if (pos >= 0)
		{
			CompactQueueEntry cqe = (CompactQueueEntry) m_data[pos];
			// Unwrapped layout: the entries after pos shift down one slot to close the gap.
			if (m_head <= m_tail)
			{
				Platform.arraycopy(m_data, pos + 1, m_data, pos, m_tail - pos - 1);
			}
			else if (pos < m_tail)
			{
				// Wrapped layout with the entry in the low part: only the low part after pos shifts down.
				Platform.arraycopy(m_data, pos + 1, m_data, pos, m_tail - pos - 1);
			}
			else
			{
				// Wrapped layout: shift the rest of the upper part down, move slot 0 into the last
				// slot, then shift the low part down.
				int cap = m_data.length;
				if (pos + 1 < cap)
				{
					Platform.arraycopy(m_data, pos + 1, m_data, pos, cap - pos - 1);
				}
				if (m_tail > 0)
				{
					m_data[cap - 1] = m_data[0];
					if (m_tail > 1)
					{
						Platform.arraycopy(m_data, 1, m_data, 0, m_tail - 1);
					}
				}
			}
			// Adding the length before the modulo keeps the index non-negative. With capacity 8
			// and tail 0 this gives 7.
			m_tail = (m_tail - 1 + m_data.length) % m_data.length;

			notifyAll();
			// The whole count of the entry is removed and returned; zero when no equal entry
			// exists.
			m_nRealSize -= cqe.m_nCount;
			retval = cqe.m_nCount;
		}
		return (retval);
	}

	/**
	 * Get the element at the head of the buffer, but do NOT remove it.
	 * Blocks if the buffer is empty
	 *
	 * @throws InterruptedException if the thread was <code>interrupt</code>-ed.
	 * @throws ClosedInterruptedException if the queue is closed.
	 */
	@Override
	public synchronized Object peek() throws com.telrebex.common.toolkit.bl.InterruptedException
	{
		CompactQueueEntry cqe = (CompactQueueEntry) super.peek();
		// super.peek returns the wrapping entry; callers get the stored element.
		return cqe.m_data;
	}

	private int find(Object elt)
	{
		int cap = m_data.length;
		int i = m_head;
		// Walks from head to tail modulo capacity; head equal to tail means no entries. Calls
		// equals on elt, so elt must be non-null.
		while (i != m_tail)
		{
			if (elt.equals(((CompactQueueEntry) m_data[i]).m_data))
			{
				return i;
			}
			i = (i + 1) % cap;
		}
		return -1;
	}

	private boolean isFull(Object elt)
	{
		return isFull() && find(elt) < 0;
	}
}
