package com.telrebex.common.core.bl.comm;

import com.telrebex.common.core.bl.AbstractToStringable;
import com.telrebex.common.toolkit.bl.comm.CMMessageHandler;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * A handler subscribed to one message type; the message object is reused to decode each
 * incoming message of its ID.
 */
public class CMSubscriber extends AbstractToStringable
{
	private final CMMessageHandler m_handler;
	final Message m_msg;

	public CMSubscriber(CMMessageHandler handler, Message msg)
	{
		m_handler = handler;
		m_msg = msg;
	}

	protected int getFormatFlags()
	{
		return 1;
	}

	public void appendToUndecorated(StringBuffer out, int level)
	{
		out.append(m_msg.getID());
		out.append(':');
		out.append(Platform.getClass(m_msg).getName());
	}

	public CMMessageHandler getHandler()
	{
		return m_handler;
	}

	public Message getMessage()
	{
		return m_msg;
	}
}
