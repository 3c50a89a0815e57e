package com.telrebex.common.core.bl.sync;

import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.bl.log.WrapperLog;

/**
 * The log of a synchronization: a wrapper log whose lines carry the "Sync" prefix.
 */
public class SyncLog extends WrapperLog
{
    public SyncLog(ILog log)
    {
        super(log, "Sync");
    }
}
