package com.telrebex.common.toolkit.bl.sync;

/**
 * One side of a synchronization: hands out its changes and applies the other side's.
 */
public interface DataConnector
{
    void commit() throws SyncException;

    int getApproxTotalChangeCount() throws SyncException;

    /**
     * Drops the changes with the given timestamps, which the other side has taken.
     */
    void expireChanges(int[] aTimestamps) throws SyncException;

    /**
     * The next changes, at most iMaxChanges of them (0: all).
     */
    DataGetResult getChanges(int iMaxChanges) throws SyncException;

    /**
     * The changes at the given locations, or null when there are none.
     */
    ChangeSet getChanges(Location[] locations) throws SyncException;

    DataSubmitResult submitChanges(ChangeSet chs) throws SyncException;

    void shutdown() throws SyncException;
}
