package com.telrebex.common.toolkit.bl.datasource;

/**
 * The description of a data object: its attributes and its links to other objects.
 */
public interface DataObjectMetaData
{
    String getName();

    String getDisplayName() throws DataSourceException;

    int getAttributeCount();

    DataAttribute getAttribute(int index) throws DataSourceException;

    /**
     * Fails with DataSourceException when there is no attribute of that name.
     */
    DataAttribute getAttribute(String name) throws DataSourceException;

    int getLinkCount();

    DataLink getLink(int index) throws DataSourceException;
}
