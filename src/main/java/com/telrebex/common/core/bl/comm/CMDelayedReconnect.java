/*
 * A delayed session task that calls reconnectNow when it fires under the session lock.
 */
package com.telrebex.common.core.bl.comm;

final class CMDelayedReconnect extends CMDelayed
{
	CMDelayedReconnect(CMSessionImpl session)
	{
		super(session);
	}

	void fire()
	{
		m_session.reconnectNow();
	}
}
