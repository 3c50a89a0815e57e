package com.telrebex.common.toolkit.bl.datasource;

/**
 * A data object of a data source, which queries and cursors read.
 */
public interface DataObject
{
    String getName();

    DataObjectMetaData getObjectMetaData() throws DataSourceException;

    /**
     * A new row, added to the object when its updates are applied.
     */
    DataRow getNewRow() throws DataSourceException;

    DataCursor createCursor(DataConstraint[] constraints, DataSortOrder order) throws DataSourceException;

    DataQuery createQuery(DataConstraint[] constraints, DataSortOrder order) throws DataSourceException;
}
