package com.telrebex.client.core.services.sync;

import com.telrebex.common.toolkit.bl.sync.Change;

/**
 * One change that the client change manager holds, with the time it was read up to.
 */
public class ClientChangeManagerEntry
{
    private final Change m_change;
    private final long m_lTimestamp;

    public ClientChangeManagerEntry(Change change, long lTimestamp)
    {
        m_change = change;
        m_lTimestamp = lTimestamp;
    }

    public Change getChange() { return m_change; }

    public long getTimestamp() { return m_lTimestamp; }
}
