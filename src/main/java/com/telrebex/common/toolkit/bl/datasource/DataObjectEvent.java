package com.telrebex.common.toolkit.bl.datasource;

/**
 * Rows of an object changed, without a row event for each.
 */
public class DataObjectEvent extends DataSourceEvent
{
    private final DataObjectMetaData m_objectMetaData;

    public DataObjectEvent(DataObjectMetaData objectMetaData)
    {
        super(DataSourceEventType.OBJECT_CHANGED);
        m_objectMetaData = objectMetaData;
    }

    public DataObjectMetaData getObjectMetaData()
    {
        return m_objectMetaData;
    }
}
