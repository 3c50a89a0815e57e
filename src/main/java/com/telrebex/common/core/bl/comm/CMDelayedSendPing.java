/*
 * A delayed session task that calls sendPing when it fires under the session lock.
 */
package com.telrebex.common.core.bl.comm;

final class CMDelayedSendPing extends CMDelayed
{
	CMDelayedSendPing(CMSessionImpl session)
	{
		super(session);
	}

	void fire()
	{
		m_session.sendPing();
	}
}
