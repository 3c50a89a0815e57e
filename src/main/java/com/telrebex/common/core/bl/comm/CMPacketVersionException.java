/*
 * A CMException built from a message text alone, with no cause.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMException;

public class CMPacketVersionException extends CMException
{
	public CMPacketVersionException(String msg)
	{
		super(msg);
	}
}
