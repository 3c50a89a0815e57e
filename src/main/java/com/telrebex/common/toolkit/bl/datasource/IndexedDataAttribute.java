package com.telrebex.common.toolkit.bl.datasource;

/**
 * An attribute with its position in the rows of its object.
 */
public interface IndexedDataAttribute extends DataAttribute
{
    int getAttributeIndex() throws DataSourceException;

    /**
     * Orders decoded values of the attribute's type.
     */
    DataComparator getComparator();
}
