package com.telrebex.common.toolkit.bl.comm;

/**
 * How a message is sent when the session has no send space.
 */
public final class SendMode
{
    /**
     * Waits for send space; a message that cannot be sent is bounced to its handlers.
     */
    public static final SendMode SENDMODE_BOUNCE_UNSENDABLE = new SendMode(false);
    /**
     * Fails at once with CMBlockingException.
     */
    public static final SendMode SENDMODE_NO_BLOCK = new SendMode(true);

    private final boolean m_bNoBlock;

    private SendMode(boolean bNoBlock)
    {
        m_bNoBlock = bNoBlock;
    }

    public boolean getNoBlock()
    {
        return m_bNoBlock;
    }
}
