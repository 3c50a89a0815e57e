package com.telrebex.common.toolkit.bl.datasource;

/**
 * An attribute reached through links: the names along the path.
 */
public interface DataAttributePath
{
    int getPathLength();

    String getPathElement(int index);

    /**
     * The path elements joined into one attribute name.
     */
    String getAttributeName();

    /**
     * The attribute that the path names in metaData.
     */
    IndexedDataAttribute getAttribute(DataObjectMetaData metaData) throws DataSourceException;
}
