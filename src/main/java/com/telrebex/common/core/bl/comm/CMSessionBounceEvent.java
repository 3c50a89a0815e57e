/*
 * Wraps an unsent message's ID and encoded bytes as a bounce event. The dispatchable base decodes
 * the message and calls dispatchInternal, which logs at level 30 and returns the result of the
 * handler's bounce with the cause.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMMessageHandler;
import com.telrebex.common.toolkit.messages.Message;

/**
 * A message that could not be sent, handed back to the handlers of its ID with the cause.
 */
final class CMSessionBounceEvent extends CMSessionDispatchableEvent
{
	private final CMSessionImpl m_session;
	private final int m_nCause;

	CMSessionBounceEvent(CMSessionImpl session, CMSessionSendInfo sendInfo, int nCause)
	{
		super(session, sendInfo.m_msgID, TYPE_BOUNCE, sendInfo.m_data);
		m_session = session;
		m_nCause = nCause;
		sendInfo.m_data.reset();
	}

	protected boolean dispatchInternal(CMMessageHandler handler, Message msg, int retryCount, long decodeMS)
	{
		if (m_session.m_log.isPrintable(30))
		{
			m_session.m_log.println(30, getLog("--x Bounced message [ERR=" + m_nCause + "]", msg, retryCount, decodeMS));
		}
		return handler.bounce(m_session, msg, m_nCause);
	}

	/**
	 * A bounced message that fails to decode is reported with the bounce cause itself, not the
	 * stale-network code used for received data.
	 */
	protected int getBadDecodeErrorCode()
	{
		return m_nCause;
	}

	int getCause()
	{
		return m_nCause;
	}
}
