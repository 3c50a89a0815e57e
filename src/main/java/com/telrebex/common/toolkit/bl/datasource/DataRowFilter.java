package com.telrebex.common.toolkit.bl.datasource;

/**
 * A constraint that decides row by row.
 */
public interface DataRowFilter extends DataConstraint
{
    boolean accept(DataRow row) throws DataSourceException;
}
