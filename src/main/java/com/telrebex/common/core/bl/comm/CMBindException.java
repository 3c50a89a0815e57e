/*
 * A CMException built from a message text alone, with no cause.
 */
package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMException;

public class CMBindException extends CMException
{
	public CMBindException(String msg)
	{
		super(msg);
	}
}
