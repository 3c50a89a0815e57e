package com.telrebex.common.core.bl.comm;

/**
 * Text forms used in the comm logs.
 */
public final class CMFormat
{
	private CMFormat()
	{
	}

	public static String toStringSeqNo(short sSeqNo)
	{
		return Integer.toString(sSeqNo & 0xFFFF);
	}

	public static String toStringGSID(int nGSID)
	{
		return "0x" + Integer.toHexString(nGSID);
	}

	/**
	 * Class name without package, and the message.
	 */
	public static String toStringTerse(Throwable t)
	{
		if (t == null)
		{
			return "null";
		}
		String name = t.getClass().getName();
		name = name.substring(name.lastIndexOf('.') + 1);
		String msg = t.getMessage();
		return msg == null ? name : name + ": " + msg;
	}
}
