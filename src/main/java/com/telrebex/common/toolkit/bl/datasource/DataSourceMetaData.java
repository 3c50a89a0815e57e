/*
 * Lists the object metadata of a data source, which can be looked up by position or by name.
 */
package com.telrebex.common.toolkit.bl.datasource;

/**
 * The objects of a data source.
 */
public interface DataSourceMetaData
{
    int getObjectMetaDataCount() throws DataSourceException;

    DataObjectMetaData getObjectMetaData(int index) throws DataSourceException;

    DataObjectMetaData getObjectMetaData(String name) throws DataSourceException;
}
