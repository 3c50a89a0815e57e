package com.telrebex.common.core.bl.comm;

/**
 * Why a session lost its connection: the bounce cause given to unsent messages and the
 * exception, if any.
 */
final class CMDisconnectInfo
{
	final int m_nBounceCause;
	final Throwable m_t;
	private final String m_sInfo;

	CMDisconnectInfo(int nBounceCause)
	{
		this(nBounceCause, null);
	}

	CMDisconnectInfo(int nBounceCause, String sInfo)
	{
		m_nBounceCause = nBounceCause;
		m_t = null;
		m_sInfo = sInfo;
	}

	CMDisconnectInfo(Throwable t)
	{
		m_nBounceCause = CMSessionImpl.getBounceCause(t);
		m_t = t;
		m_sInfo = CMFormat.toStringTerse(t);
	}

	public String toString()
	{
		return "[ERR=" + m_nBounceCause + "]" + (m_sInfo == null ? "" : " " + m_sInfo);
	}
}
