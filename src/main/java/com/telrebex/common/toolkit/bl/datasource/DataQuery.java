/*
 * Declares a query that exposes its data source and metadata, yields results as a cursor or as a
 * row set, and can be closed.
 */
package com.telrebex.common.toolkit.bl.datasource;

public interface DataQuery {

   void close() throws DataSourceException;

   DataCursor getCursor() throws DataSourceException;

   DataSource getDataSource();

   DataObjectMetaData getObjectMetaData() throws DataSourceException;

   DataRowSet getRowSet() throws DataSourceException;
}
