package com.telrebex.common.toolkit.bl.datasource;

/**
 * Orders values of one DataType.
 */
public interface DataComparator
{
    /**
     * Negative, zero or positive as value1 is less than, equal to or greater than value2.
     */
    int compare(Object value1, Object value2) throws DataSourceException;
}
