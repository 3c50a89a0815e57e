/*
 * An ordered list of sessions held in an array that starts with two slots and doubles when full.
 * Every method is synchronized on the list itself, so threads can mix reads and updates. Removing
 * by session calls the index methods while already holding the same monitor, which Java's
 * reentrant monitors allow. Sessions are matched by identity, not by equals.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMSession;

/**
 * Growable list of sessions, guarded by its own monitor.
 */
public final class CMSessionArray
{
	private CMSessionImpl[] m_sessions = new CMSessionImpl[2];
	private int m_nSize;

	public synchronized int size()
	{
		return m_nSize;
	}

	public synchronized CMSessionImpl getSession(int i)
	{
		if (i < 0 || i >= m_nSize)
		{
			throw new com.telrebex.common.toolkit.bl.IndexOutOfBoundsException("Bad index: " + i);
		}
		return m_sessions[i];
	}

	public synchronized void add(CMSessionImpl sess)
	{
		add(m_nSize, sess);
	}

	public synchronized void add(int i, CMSessionImpl sess)
	{
		if (m_nSize == m_sessions.length)
		{
			// A full list of 2 grows to 4, then to 8.
			CMSessionImpl[] grown = new CMSessionImpl[m_nSize * 2];
			System.arraycopy(m_sessions, 0, grown, 0, m_nSize);
			m_sessions = grown;
		}
		// Shifts the tail up one slot to free index i; for size 3 and i 1, two entries move.
		System.arraycopy(m_sessions, i, m_sessions, i + 1, m_nSize - i);
		m_sessions[i] = sess;
		m_nSize++;
	}

	public synchronized int indexOf(CMSessionImpl sess)
	{
		for (int i = 0; i < m_nSize; i++)
		{
			if (m_sessions[i] == sess)
			{
				return i;
			}
		}
		return -1;
	}

	public synchronized void remove(int i)
	{
		System.arraycopy(m_sessions, i + 1, m_sessions, i, m_nSize - i - 1);
		// Nulls the freed last slot so no stale reference stays; removing index 0 from [a,b,c]
		// gives [b,c].
		m_sessions[--m_nSize] = null;
	}

	/**
	 * Returns whether the session was in the list.
	 */
	public synchronized boolean remove(CMSessionImpl sess)
	{
		int i = indexOf(sess);
		if (i < 0)
		{
			return false;
		}
		remove(i);
		return true;
	}

	public synchronized void clear()
	{
		for (int i = 0; i < m_nSize; i++)
		{
			m_sessions[i] = null;
		}
		m_nSize = 0;
	}

	public synchronized CMSessionArray getClone()
	{
		CMSessionArray clone = new CMSessionArray();
		// Keeps at least two slots, because doubling an empty array would leave add no room.
		clone.m_sessions = new CMSessionImpl[Math.max(m_nSize, 2)];
		System.arraycopy(m_sessions, 0, clone.m_sessions, 0, m_nSize);
		clone.m_nSize = m_nSize;
		return clone;
	}

	public synchronized CMSession[] toArray()
	{
		CMSession[] result = new CMSession[m_nSize];
		System.arraycopy(m_sessions, 0, result, 0, m_nSize);
		return result;
	}

	/**
	 * Copies nLen sessions from nSrcPos on into dest at nDestPos.
	 */
	public synchronized void copyTo(CMSession[] dest, int nDestPos, int nSrcPos, int nLen)
	{
		System.arraycopy(m_sessions, nSrcPos, dest, nDestPos, nLen);
	}

	public synchronized String toString()
	{
		StringBuffer sb = new StringBuffer("[");
		for (int i = 0; i < m_nSize; i++)
		{
			if (i > 0)
			{
				sb.append(',');
			}
			sb.append(m_sessions[i].getLocalID());
		}
		return sb.append(']').toString();
	}
}
