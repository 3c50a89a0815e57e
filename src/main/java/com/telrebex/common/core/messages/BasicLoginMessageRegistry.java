package com.telrebex.common.core.messages;

import com.telrebex.common.core.bl.comm.MessageRegistry;

/**
 * Message registry of a client session: every message is sent with the session's symmetric
 * encryption.
 */
public class BasicLoginMessageRegistry extends MessageRegistry
{
	public BasicLoginMessageRegistry()
	{
	}
}
