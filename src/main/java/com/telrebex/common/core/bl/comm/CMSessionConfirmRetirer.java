/*
 * A retirer that, for each acknowledged message it processes, queues a CMSessionConfirmEvent with
 * that message's ID on the session, so the confirmation is reported later from the event queue.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMException;

/**
 * Retires messages that the peer acknowledged.
 */
final class CMSessionConfirmRetirer extends CMSessionRetirer
{
	private final CMSessionImpl m_session;

	CMSessionConfirmRetirer(CMSessionImpl session)
	{
		super(session);
		m_session = session;
	}

	String getActionString()
	{
		return RETIRE_CONFIRM_STR;
	}

	String getGlyph()
	{
		return RETIRE_CONFIRM_GLYPH;
	}

	void process(CMSessionSendInfo sendinfo) throws CMException
	{
		m_session.enqueueEvent(new CMSessionConfirmEvent(m_session, sendinfo.m_msgID));
	}
}
