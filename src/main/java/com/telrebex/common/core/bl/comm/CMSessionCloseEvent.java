/*
 * Dispatching calls the session's concludeClose. Any Throwable it throws is caught and logged at
 * level 60 rather than passed on, so a failing close never leaves dispatch as an exception.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.bl.io.EncodableInput;

/**
 * Last event of a session: dispatching it releases the session's resources.
 */
final class CMSessionCloseEvent extends CMSessionEvent implements CMEvent
{
	private final CMSessionImpl m_session;

	CMSessionCloseEvent(CMSessionImpl session)
	{
		super(TYPE_CLOSE);
		m_session = session;
	}

	public void dispatch(CMSubscribers subscribers, EncodableInput in)
	{
		try
		{
			m_session.concludeClose();
		}
		catch (Throwable t)
		{
			if (m_session.m_log.isPrintable(60))
			{
				m_session.m_log.println(60, "Cannot conclude close", t);
			}
		}
	}

	public CMSession getOwnerCMSession()
	{
		return m_session;
	}
}
