package com.telrebex.common.core.bl.sync;

import com.telrebex.common.toolkit.bl.sync.SyncException;

/**
 * A synchronization asked for something this side does not support.
 */
public class SyncUnsupportedException extends SyncException
{
    public SyncUnsupportedException(String message)
    {
        super(message);
    }
}
