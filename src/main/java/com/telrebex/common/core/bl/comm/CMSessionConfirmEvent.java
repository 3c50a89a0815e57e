package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.bl.io.EncodableInput;

/**
 * A sent message was acknowledged by the peer; taking it from the queue frees its send slot.
 */
final class CMSessionConfirmEvent extends CMSessionMessageEvent implements CMEvent
{
	private final CMSessionImpl m_session;

	CMSessionConfirmEvent(CMSessionImpl session, int msgID)
	{
		super(msgID, TYPE_CONFIRM);
		m_session = session;
	}

	public void dispatch(CMSubscribers subscribers, EncodableInput in)
	{
		if (m_session.m_log.isPrintable(20))
		{
			m_session.m_log.println(20, "-+ Confirmed message (" + m_msgID + ")");
		}
	}

	public CMSession getOwnerCMSession()
	{
		return m_session;
	}
}
