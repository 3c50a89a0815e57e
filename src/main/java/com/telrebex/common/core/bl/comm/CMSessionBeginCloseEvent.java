/*
 * An event queued for a session whose dispatch calls the session's beginClose with the stored
 * flag; the subscribers and input passed to dispatch are not used.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.bl.io.EncodableInput;

/**
 * Runs the first step of closing a session on the dispatching thread.
 */
final class CMSessionBeginCloseEvent extends CMSessionEvent implements CMEvent
{
	private final CMSessionImpl m_session;
	/**
	 * Passed unchanged to beginClose, which decides what happens to pending data.
	 */
	private final boolean m_bBounceAllData;

	CMSessionBeginCloseEvent(CMSessionImpl session, boolean bBounceAllData)
	{
		super(TYPE_BEGIN_CLOSE);
		m_session = session;
		m_bBounceAllData = bBounceAllData;
	}

	public void dispatch(CMSubscribers subscribers, EncodableInput in)
	{
		m_session.beginClose(m_bBounceAllData);
	}

	public CMSession getOwnerCMSession()
	{
		return m_session;
	}
}
