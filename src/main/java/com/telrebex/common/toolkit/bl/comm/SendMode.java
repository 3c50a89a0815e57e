package com.telrebex.common.toolkit.bl.comm;

/**
 * How a message is sent when the session has no send space.
 */
public final class SendMode
{
    /**
     * Waits for send space; a message that cannot be sent is bounced to its handlers.
     */
    public static final SendMode SENDMODE_BOUNCE_UNSENDABLE = new SendMode(false, 0);
    /**
     * Fails at once with CMBlockingException when there is no send space; a message that cannot
     * be sent is bounced.
     */
    public static final SendMode SENDMODE_NO_BLOCK = new SendMode(true, 0);

    private final boolean m_bNoBlock;
    private final int m_nUnsendableFlags;

    private SendMode(boolean bNoBlock, int nUnsendableFlags)
    {
        m_bNoBlock = bNoBlock;
        m_nUnsendableFlags = nUnsendableFlags;
    }

    /**
     * What happens to a message that cannot be sent: 0 it is bounced to its handlers, 4 it is
     * dropped (1 and 2, queueing it, are not implemented).
     */
    public int getUnsendableFlags()
    {
        return m_nUnsendableFlags;
    }

    public boolean getNoBlock()
    {
        return m_bNoBlock;
    }
}
