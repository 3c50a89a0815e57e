package com.telrebex.common.core.bl.comm;

/**
 * Base of the channel classes.
 */
public abstract class CMChannelConstants
{
	/** Size of the packet length prefix in bytes. */
	public static final int PACKET_LENGTH_SIZE = 4;
}
