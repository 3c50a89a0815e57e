/*
 * Presents a DataCursor as a row set that keeps each row it reads in m_rows, so first() can rewind
 * without touching the cursor again. next() reads from the cursor only when stepping past the last
 * kept row, and the size becomes known once the cursor runs out.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class BufferedRowSet
    implements DataRowSet
{
    public BufferedRowSet(DataSource source, DataCursor cursor)
    {
        m_rows = new Array();
        m_current = -1;
        m_source = source;
        m_cursor = cursor;
    }

    /**
     * A null row is not kept, so the index advanced after it points past the cache and
     * getCurrentRow yields null.
     */
    private void cacheRow(DataRow row)
    {
        if(row != null)
            m_rows.add(row);
    }

    public final DataObjectMetaData getObjectMetaData()
        throws DataSourceException
    {
        return m_cursor.getObjectMetaData();
    }

    public final DataRow first()
        throws DataSourceException
    {
        // Once any row is kept, rewinding just resets the index; the cursor is read only when
        // nothing is cached.
        if(m_rows.size() > 0)
            m_current = 0;
        else
	    if(m_cursor.moveToFirst())
            {
                cacheRow(m_cursor.createRow());
                m_current = 0;
            } else
            {
                m_theEndWasReached = true;
            }
        return getCurrentRow();
    }

    public final boolean moveTo(Object bookmark)
        throws DataSourceException
    {
        return false;
    }

    public final DataRow getCurrentRow()
        throws DataSourceException
    {
        // Each call wraps the kept row in a new BufferedRow; kept rows must be ValueDataRow
        // instances or the cast throws ClassCastException.
        return m_current >= 0 && m_current < m_rows.size() ? new BufferedRow(m_source, m_rows, m_current, (ValueDataRow)m_rows.getElement(m_current)) : null;
    }

    public final int getSize()
    {
        // -1 means the cursor has not yet been read to its end.
        return m_theEndWasReached ? m_rows.size() : -1;
    }

    public final DataRow next()
        throws DataSourceException
    {
        DataRow row;
        if(m_current < m_rows.size() - 1)
        {
            m_current++;
            row = getCurrentRow();
        } else
        if(m_current == m_rows.size() - 1)
        {
            // At the last kept row (also index -1 on an empty cache), one more row is fetched. If
            // the cursor is exhausted the index still moves to size, e.g. index 1 of 2 becomes 2,
            // so this returns null and later calls take the final branch.
            if(m_cursor.moveToNext())
                cacheRow(m_cursor.createRow());
            else
                m_theEndWasReached = true;
            m_current++;
            row = getCurrentRow();
        } else
        {
            row = null;
        }
        return row;
    }

    public void close()
        throws DataSourceException
    {
        m_source = null;
        m_cursor.close();
        m_cursor = null;
        m_rows.clear();
        m_current = -1;
        m_theEndWasReached = false;
    }

    private Array m_rows;
    private int m_current;
    private boolean m_theEndWasReached;
    protected DataSource m_source;
    private DataCursor m_cursor;
}
