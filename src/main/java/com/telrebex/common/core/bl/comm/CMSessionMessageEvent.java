/*
 * Pairs the event type with a message ID; toString prints both, so a receive event for message 42
 * shows as RECEIVE(42).
 */
package com.telrebex.common.core.bl.comm;

/**
 * A session event about one message.
 */
public abstract class CMSessionMessageEvent extends CMSessionEvent
{
	protected final int m_msgID;

	protected CMSessionMessageEvent(int msgID, int type)
	{
		super(type);
		m_msgID = msgID;
	}

	public final int getMessageID()
	{
		return m_msgID;
	}

	public String toString()
	{
		return toStringType(m_type) + "(" + m_msgID + ")";
	}
}
