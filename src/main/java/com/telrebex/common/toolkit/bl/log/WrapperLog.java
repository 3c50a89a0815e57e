package com.telrebex.common.toolkit.bl.log;

/**
 * Writes to another log, with a prefix before each message.
 */
public class WrapperLog implements Log
{
    private static final int TRACE_LEVEL = 10;

    private final ILog m_log;
    private final String m_prefix;

    public WrapperLog(ILog log, String prefix)
    {
        m_log = log;
        m_prefix = prefix;
    }

    /**
     * A log that writes here with one more prefix.
     */
    public WrapperLog wrap(String prefix)
    {
        return new WrapperLog(this, prefix);
    }

    /**
     * Writes text at the lowest level, for traces that the caller enables itself.
     */
    public void println(String text)
    {
        println(TRACE_LEVEL, text);
    }

    public boolean isPrintable(int level)
    {
        return m_log.isPrintable(level);
    }

    public void println(int level, String text)
    {
        m_log.println(level, m_prefix + ": " + text);
    }

    public void println(int level, String text, Throwable throwable)
    {
        m_log.println(level, m_prefix + ": " + text, throwable);
    }
}
