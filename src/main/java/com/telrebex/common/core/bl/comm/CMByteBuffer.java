package com.telrebex.common.core.bl.comm;

/**
 * Byte buffer with a position, a limit and a capacity, filled by a CMSocket and read by a
 * CMBufferedSocket: filling moves the position, flip() turns the filled part into the readable
 * part.
 */
public class CMByteBuffer
{
	private final byte[] m_data;
	private int m_position;
	private int m_limit;

	public CMByteBuffer(int nCapacity)
	{
		m_data = new byte[nCapacity];
		m_position = 0;
		m_limit = nCapacity;
	}

	public final byte[] array()
	{
		return m_data;
	}

	public final boolean hasArray()
	{
		return true;
	}

	public final int arrayOffset()
	{
		return 0;
	}

	public final int capacity()
	{
		return m_data.length;
	}

	public final int position()
	{
		return m_position;
	}

	public final void position(int nPosition)
	{
		if (nPosition < 0 || nPosition > m_limit)
		{
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad position: " + nPosition);
		}
		m_position = nPosition;
	}

	public final int limit()
	{
		return m_limit;
	}

	public final void limit(int nLimit)
	{
		if (nLimit < 0 || nLimit > m_data.length)
		{
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad limit: " + nLimit);
		}
		m_limit = nLimit;
		if (m_position > nLimit)
		{
			m_position = nLimit;
		}
	}

	public final int remaining()
	{
		return m_limit - m_position;
	}

	public final boolean hasRemaining()
	{
		return m_position < m_limit;
	}

	public final void clear()
	{
		m_position = 0;
		m_limit = m_data.length;
	}

	public final void flip()
	{
		m_limit = m_position;
		m_position = 0;
	}

	public final void rewind()
	{
		m_position = 0;
	}

	/**
	 * Copies dest.length bytes from the position on and moves the position past them.
	 */
	public final void getElement(byte[] dest)
	{
		if (dest.length > remaining())
		{
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Buffer underflow");
		}
		System.arraycopy(m_data, m_position, dest, 0, dest.length);
		m_position += dest.length;
	}

	public String toString()
	{
		return "[" + m_position + "/" + m_limit + "/" + m_data.length + "]";
	}
}
