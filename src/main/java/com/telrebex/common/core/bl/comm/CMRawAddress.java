/*
 * An immutable host and port pair. The constructor rejects a null host or a port outside 1 to
 * 65535, so equals and hashCode never meet a null host.
 */
package com.telrebex.common.core.bl.comm;

/**
 * Host and port of a server end point.
 */
public final class CMRawAddress
{
	private final String m_host;
	private final int m_port;

	public CMRawAddress(String host, int port)
	{
		if (host == null || port <= 0 || port > 65535)
		{
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Bad address: " + host + ":" + port);
		}
		m_host = host;
		m_port = port;
	}

	public String getHostName()
	{
		return m_host;
	}

	public int getPort()
	{
		return m_port;
	}

	public boolean equals(Object o)
	{
		return (o instanceof CMRawAddress) && ((CMRawAddress)o).m_host.equals(m_host) && ((CMRawAddress)o).m_port == m_port;
	}

	public int hashCode()
	{
		// Equal host and port give equal sums, which keeps this consistent with equals.
		return m_host.hashCode() + m_port;
	}

	public String toString()
	{
		return m_host + ":" + m_port;
	}
}
