/*
 * Declares a cursor over a data object's rows: moving by key, to the first row or to the next,
 * each reporting success as a boolean. It also covers sorting, row creation, a test row, metadata
 * and closing.
 */
package com.telrebex.common.toolkit.bl.datasource;

public interface DataCursor {

   void close() throws DataSourceException;

   DataRow createRow() throws DataSourceException;

   DataObjectMetaData getObjectMetaData() throws DataSourceException;

   DataRow getTestRow() throws DataSourceException;

   boolean moveTo(Object oPKey)
      throws DataSourceException;

   boolean moveToFirst() throws DataSourceException;

   boolean moveToNext() throws DataSourceException;

   boolean sortBy(DataSortOrder sortOrder) throws DataSourceException;
}
