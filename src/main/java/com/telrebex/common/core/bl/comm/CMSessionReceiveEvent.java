/*
 * A received message event. The dispatchable base decodes the data and calls dispatchInternal with
 * a handler and the decoded message, which logs at level 30 and returns the handler's receive
 * result.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMDisconnectedExceptionErrorCodes;
import com.telrebex.common.toolkit.bl.comm.CMMessageHandler;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.messages.Message;

/**
 * A received message, ready to be decoded and handed to its handlers.
 */
final class CMSessionReceiveEvent extends CMSessionDispatchableEvent
{
	private final CMSessionImpl m_session;

	CMSessionReceiveEvent(CMSessionImpl session, int msgID, InputStream data)
	{
		super(session, msgID, TYPE_RECEIVE, data);
		m_session = session;
	}

	protected boolean dispatchInternal(CMMessageHandler handler, Message msg, int retryCount, long decodeMS)
	{
		if (m_session.m_log.isPrintable(30))
		{
			m_session.m_log.println(30, getLog("--> Received message", msg, retryCount, decodeMS));
		}
		return handler.receive(m_session, msg);
	}

	/**
	 * Received data that fails to decode is reported as a potential stale network rather than as
	 * an error specific to the message.
	 */
	protected int getBadDecodeErrorCode()
	{
		return CMDisconnectedExceptionErrorCodes.POTENTIAL_STALE_NETWORK;
	}
}
