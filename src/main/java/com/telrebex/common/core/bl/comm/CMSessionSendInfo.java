package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.SendMode;
import com.telrebex.common.toolkit.bl.io.ByteArrayIOStream;

/**
 * A message waiting to be sent or acknowledged: its encoded bytes (in read mode), its ID and
 * how it is sent.
 */
final class CMSessionSendInfo
{
	final ByteArrayIOStream m_data;
	final int m_msgID;
	final SendMode m_mode;

	CMSessionSendInfo(ByteArrayIOStream data, int msgID, SendMode mode)
	{
		m_data = data;
		m_msgID = msgID;
		m_mode = mode;
	}

	public String toString()
	{
		return "send(" + m_msgID + ")";
	}
}
