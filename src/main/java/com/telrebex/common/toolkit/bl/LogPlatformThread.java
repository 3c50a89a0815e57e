package com.telrebex.common.toolkit.bl;

import com.telrebex.common.toolkit.bl.log.ILog;

/**
 * A PlatformThread that writes to a log.
 */
public abstract class LogPlatformThread extends PlatformThread
{
    protected final ILog m_log;

    protected LogPlatformThread(ILog log, String name)
    {
        super(name);
        m_log = log;
    }
}
