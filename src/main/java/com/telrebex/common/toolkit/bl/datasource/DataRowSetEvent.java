/*
 * Reports that a row set changed; its type is always ROW_SET_CHANGED, and it names the changed
 * set.
 */
package com.telrebex.common.toolkit.bl.datasource;

/**
 * The rows of a row set changed.
 */
public class DataRowSetEvent extends DataSourceEvent
{
    private final DataRowSet m_rowSet;

    public DataRowSetEvent(DataRowSet rowSet)
    {
        super(DataSourceEventType.ROW_SET_CHANGED);
        m_rowSet = rowSet;
    }

    public DataRowSet getRowSet()
    {
        return m_rowSet;
    }
}
