/*
 * A delayed session task that calls onPingTimeout when it fires under the session lock.
 */
package com.telrebex.common.core.bl.comm;

final class CMDelayedPingTimeout extends CMDelayed
{
	CMDelayedPingTimeout(CMSessionImpl session)
	{
		super(session);
	}

	void fire()
	{
		m_session.onPingTimeout();
	}
}
