package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.io.InputStream;

/**
 * Data of a received packet, still encrypted and compressed; receive() opens it.
 */
final class CMSessionDecryptEvent extends CMSessionMessageEvent
{
	private final InputStream m_data;

	CMSessionDecryptEvent(int msgID, InputStream data)
	{
		super(msgID, TYPE_DECRYPT);
		m_data = data;
	}

	InputStream getData()
	{
		return m_data;
	}
}
