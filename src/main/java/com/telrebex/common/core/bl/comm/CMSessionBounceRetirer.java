/*
 * A retirer that turns each message it processes into a bounce through the session's
 * bounceMessage, always with the cause given at construction; the action string and glyph identify
 * this kind of retirement.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMException;

/**
 * Retires unacknowledged messages by bouncing them with one cause.
 */
final class CMSessionBounceRetirer extends CMSessionRetirer
{
	private final CMSessionImpl m_session;
	private final int m_nCause;

	CMSessionBounceRetirer(CMSessionImpl session, int nCause)
	{
		super(session);
		m_session = session;
		m_nCause = nCause;
	}

	String getActionString()
	{
		return RETIRE_BOUNCE_STR;
	}

	String getGlyph()
	{
		return RETIRE_BOUNCE_GLYPH;
	}

	void process(CMSessionSendInfo sendinfo) throws CMException
	{
		m_session.bounceMessage(sendinfo, m_nCause);
	}
}
