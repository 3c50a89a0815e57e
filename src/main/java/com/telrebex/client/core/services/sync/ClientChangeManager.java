package com.telrebex.client.core.services.sync;

import com.telrebex.clientvdsc.toolkit.bl.VDSCConnection;
import com.telrebex.clientvdsc.toolkit.bl.VDSCObject;
import com.telrebex.common.core.bl.sync.SyncLog;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.sync.Change;
import com.telrebex.common.toolkit.bl.sync.ChangeValue;
import com.telrebex.common.toolkit.bl.sync.Location;
import com.telrebex.common.toolkit.bl.sync.LocationStep;
import com.telrebex.common.toolkit.bl.sync.SyncException;

/**
 * The changes made to the rows of a VDSC connection within a time window: rows added (70),
 * modified (71) and deleted (72) after the time given to reset, up to the time of the latest
 * refresh. Each change is located by its object's name and its row's key, and carries the row's
 * attribute values; each entry's timestamp is the time its refresh read up to.
 */
public class ClientChangeManager
{
    private final SyncLog m_log;
    private final VDSCConnection m_vdsconn;
    private Array m_entries = new Array();
    private int m_iCursor;
    private long m_lStart;
    private long m_lSince;
    private Array m_aRefreshes = new Array();

    public ClientChangeManager(SyncLog log, VDSCConnection vdsconn)
    {
        m_log = log;
        m_vdsconn = vdsconn;
    }

    /**
     * Drops every change and starts the window at lSince.
     */
    public void reset(long lSince)
    {
        m_entries = new Array();
        m_iCursor = 0;
        m_lStart = lSince;
        m_lSince = lSince;
        m_aRefreshes = new Array();
    }

    /**
     * Adds the changes made after the previous refresh (or the reset) up to lUntil.
     */
    public void refresh(long lUntil) throws SyncException
    {
        Array prior = m_entries;
        m_entries = new Array();
        for (int i = 0; i < prior.size(); i ++)
            m_entries.add(prior.getElement(i));
        try
        {
            for (int i = 0; i < m_vdsconn.getObjectCount(); i ++)
            {
                VDSCObject vdscobj = m_vdsconn.getObject(i);
                addChanges(vdscobj, 70, vdscobj.getAddedRows(m_lSince, lUntil), lUntil);
                addChanges(vdscobj, 71, vdscobj.getModifiedRows(m_lSince, lUntil), lUntil);
                addChanges(vdscobj, 72, vdscobj.getDeletedRows(m_lSince, lUntil), lUntil);
            }
        } catch (DataSourceException e)
        {
            m_entries = prior;
            throw SyncException.convertToSyncException(e);
        }
        if (m_log.isPrintable(20))
            m_log.println(20, "Changes from " + m_lSince + " to " + lUntil + ": " + m_entries.size());
        m_lSince = lUntil;
        m_aRefreshes.add(Long.valueOf(lUntil));
    }

    private void addChanges(VDSCObject vdscobj, int iChangeType, DataRowSet rows, long lTimestamp) throws DataSourceException
    {
        if (rows == null)
            return;
        try
        {
            DataObjectMetaData meta = vdscobj.getObjectMetaData();
            for (DataRow row = rows.first(); row != null; row = rows.next())
            {
                ChangeValue chv = new ChangeValue();
                // A deleted row carries no values, only its location.
                if (iChangeType != 72)
                    for (int ia = 0; ia < meta.getAttributeCount(); ia ++)
                        chv.addAttribute(ia, row.isNull(ia) ? null : row.getString(ia));
                Location loc = new Location(new LocationStep[] {
                    new LocationStep(meta.getName(), 0, null),
                    new LocationStep(meta.getName(), 1, row.getKeyString()) });
                m_entries.add(new ClientChangeManagerEntry(new Change(iChangeType, loc, chv), lTimestamp));
            }
        } finally
        {
            rows.close();
        }
    }

    public int getApproxTotalChangeCount()
    {
        return m_entries.size();
    }

    /**
     * Drops the changes whose timestamp is one of aTimestamps.
     */
    public void expireChanges(int[] aTimestamps)
    {
        Array kept = new Array();
        for (int i = 0; i < m_entries.size(); i ++)
        {
            ClientChangeManagerEntry entry = (ClientChangeManagerEntry) m_entries.getElement(i);
            boolean bExpired = false;
            for (int j = 0; j < aTimestamps.length; j ++)
                if (entry.getTimestamp() == aTimestamps[j])
                    bExpired = true;
            if (!bExpired)
                kept.add(entry);
        }
        m_entries = kept;
        m_iCursor = 0;
    }

    /**
     * Moves to the first change and returns it, or null when there is none.
     */
    public ClientChangeManagerEntry getFirstChange()
    {
        m_iCursor = 0;
        return current();
    }

    /**
     * Moves to the next change and returns it, or null past the last one.
     */
    public ClientChangeManagerEntry getNextChange()
    {
        m_iCursor ++;
        return current();
    }

    private ClientChangeManagerEntry current()
    {
        return m_iCursor < m_entries.size() ? (ClientChangeManagerEntry) m_entries.getElement(m_iCursor) : null;
    }

    /**
     * The latest change at loc, or null.
     */
    public Change getChange(Location loc)
    {
        for (int i = m_entries.size() - 1; i >= 0; i --)
        {
            Change ch = ((ClientChangeManagerEntry) m_entries.getElement(i)).getChange();
            if (ch.getLocation().equals(loc))
                return ch;
        }
        return null;
    }

    /**
     * The row at loc took another key: the changes are read again refresh by refresh so that
     * they are located by the rows' current keys; refreshes whose changes all expired are skipped.
     */
    public void reindex(Location loc) throws SyncException
    {
        Array refreshes = m_aRefreshes;
        Array kept = m_entries;
        reset(m_lStart);
        for (int i = 0; i < refreshes.size(); i ++)
        {
            long lUntil = ((Long) refreshes.getElement(i)).longValue();
            boolean bKept = false;
            for (int j = 0; j < kept.size(); j ++)
                if (((ClientChangeManagerEntry) kept.getElement(j)).getTimestamp() == lUntil)
                    bKept = true;
            if (bKept)
                refresh(lUntil);
            else
            {
                m_lSince = lUntil;
                m_aRefreshes.add(Long.valueOf(lUntil));
            }
        }
    }

    public void close()
    {
        m_entries = new Array();
        m_iCursor = 0;
    }
}
