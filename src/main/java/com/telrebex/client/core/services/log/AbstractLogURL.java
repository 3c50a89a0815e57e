/*
 * Base of the client's log destinations. Each line is built from optional prefixes and the
 * message, then handed as finished text to a subclass's println(String), with throwables' stack
 * traces going to its printStackTrace. Whether a level prints is asked of the owning
 * LogServiceImpl, so all its destinations share one threshold.
 */
package com.telrebex.client.core.services.log;

import com.telrebex.client.toolkit.services.log.LogURL;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * A log destination that formats each line (time, thread, level, as chosen) and writes it
 * through println; the level threshold is the log service's.
 */
abstract class AbstractLogURL implements LogURL
{
    private final LogServiceImpl m_logger;
    private final boolean m_showTime;
    private final boolean m_showThread;
    private final boolean m_showLevel;
    private final boolean m_showStackTrace;

    protected AbstractLogURL(LogServiceImpl logger, boolean showTime, boolean showThread,
        boolean showLevel, boolean showStackTrace)
    {
        m_logger = logger;
        m_showTime = showTime;
        m_showThread = showThread;
        m_showLevel = showLevel;
        m_showStackTrace = showStackTrace;
    }

    public boolean isPrintable(int level)
    {
        return m_logger.isPrintable(level);
    }

    public void println(int level, String msg)
    {
        // The prefixes are time, then the thread name in brackets, then the numeric level. For
        // example, level 50 and message "hi" on thread main with all three shown give "<time>
        // [main] 50 hi".
        StringBuffer sb = new StringBuffer();
        if (m_showTime)
            sb.append(Platform.getCurrentTime()).append(' ');
        if (m_showThread)
            sb.append('[').append(Thread.currentThread().getName()).append("] ");
        if (m_showLevel)
            sb.append(level).append(' ');
        sb.append(msg);
        println(sb.toString());
    }

    public void println(int level, String msg, Throwable t)
    {
        // The throwable's text joins the message on one line; the stack trace, when enabled, is
        // printed separately afterwards.
        println(level, t == null ? msg : msg + " " + Platform.toString(t));
        if (m_showStackTrace && t != null)
            printStackTrace(t);
    }

    protected abstract void println(String msg);

    protected abstract void printStackTrace(Throwable ex);
}
