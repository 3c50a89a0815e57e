package com.telrebex.common.toolkit.bl.datasource;

/**
 * A change in a data source, told to its DataSourceListeners.
 */
public class DataSourceEvent
{
    private final DataSourceEventType m_type;

    public DataSourceEvent(DataSourceEventType type)
    {
        m_type = type;
    }

    public DataSourceEventType getType()
    {
        return m_type;
    }
}
