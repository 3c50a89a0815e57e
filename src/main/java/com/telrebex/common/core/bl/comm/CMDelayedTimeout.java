/*
 * A delayed session task that calls onReconnectTimeout when it fires under the session lock.
 */
package com.telrebex.common.core.bl.comm;

final class CMDelayedTimeout extends CMDelayed
{
	CMDelayedTimeout(CMSessionImpl session)
	{
		super(session);
	}

	void fire()
	{
		m_session.onReconnectTimeout();
	}
}
