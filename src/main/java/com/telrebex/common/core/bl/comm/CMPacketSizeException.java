package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMException;

/**
 * A packet larger than the session allows; -1 as size when it is not known.
 */
public class CMPacketSizeException extends CMException
{
	public CMPacketSizeException(int nSize, int nMaxSize)
	{
		super("Packet too large: " + nSize + " > " + nMaxSize);
	}

	public CMPacketSizeException(int nSize, int nMaxSize, Throwable cause)
	{
		this(nSize, nMaxSize);
		initCause(cause);
	}
}
