package com.telrebex.common.core.bl.comm;

/**
 * Session types.
 */
public abstract class CMSessionConstants
{
	/** Client session over TCP that reconnects after idle time. */
	public static final byte SESSION_TYPE_TCP = 1;
	/** Client session over TCP woken by native push. */
	public static final byte SESSION_TYPE_TCP_PUSH = 2;

	public static String toStringType(byte type)
	{
		switch (type)
		{
		case SESSION_TYPE_TCP:
			return "TCP";
		case SESSION_TYPE_TCP_PUSH:
			return "TCP_PUSH";
		default:
			return "?(" + type + ")";
		}
	}
}
