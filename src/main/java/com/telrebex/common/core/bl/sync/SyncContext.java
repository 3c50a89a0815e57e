package com.telrebex.common.core.bl.sync;

/**
 * The context a synchronization runs in, handed to its data connectors.
 */
public interface SyncContext
{
}
