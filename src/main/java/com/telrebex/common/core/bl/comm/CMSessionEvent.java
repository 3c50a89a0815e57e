package com.telrebex.common.core.bl.comm;

/**
 * An entry of a session's event queue. The type tells receive() what to do with it.
 */
public abstract class CMSessionEvent
{
	/** Data arrived, still encrypted and compressed. */
	public static final int TYPE_DECRYPT = 0;
	/** Data arrived and is ready for the handlers. */
	public static final int TYPE_RECEIVE = 1;
	/** A sent message was acknowledged. */
	public static final int TYPE_CONFIRM = 2;
	/** A message could not be sent. */
	public static final int TYPE_BOUNCE = 3;
	/** The session is to begin closing. */
	public static final int TYPE_BEGIN_CLOSE = 4;
	/** The session can finish closing. */
	public static final int TYPE_CLOSE = 5;

	protected final int m_type;

	protected CMSessionEvent(int type)
	{
		m_type = type;
	}

	public final int getType()
	{
		return m_type;
	}

	public static String toStringType(int type)
	{
		switch (type)
		{
		case TYPE_DECRYPT:
			return "DECRYPT";
		case TYPE_RECEIVE:
			return "RECEIVE";
		case TYPE_CONFIRM:
			return "CONFIRM";
		case TYPE_BOUNCE:
			return "BOUNCE";
		case TYPE_BEGIN_CLOSE:
			return "BEGIN_CLOSE";
		case TYPE_CLOSE:
			return "CLOSE";
		default:
			return "?(" + type + ")";
		}
	}

	public String toString()
	{
		return toStringType(m_type);
	}
}
