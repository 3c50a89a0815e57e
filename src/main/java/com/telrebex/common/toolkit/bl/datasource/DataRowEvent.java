/*
 * Carries one row change to listeners: the event type chosen by the caller, the object's metadata,
 * the row's key string and, unless the row was deleted, the row itself.
 */
package com.telrebex.common.toolkit.bl.datasource;

/**
 * A row was added, modified or deleted.
 */
public class DataRowEvent extends DataSourceEvent
{
    private final DataObjectMetaData m_objectMetaData;
    private final String m_keyString;
    /**
     * Null for a deleted row, so the key string is then the only handle on it.
     */
    private final DataRow m_row;

    /**
     * row is null for a deleted row.
     */
    public DataRowEvent(DataSourceEventType type, DataObjectMetaData objectMetaData, String keyString, DataRow row)
    {
        super(type);
        m_objectMetaData = objectMetaData;
        m_keyString = keyString;
        m_row = row;
    }

    public DataObjectMetaData getObjectMetaData()
    {
        return m_objectMetaData;
    }

    public String getKeyString()
    {
        return m_keyString;
    }

    public DataRow getRow()
    {
        return m_row;
    }
}
