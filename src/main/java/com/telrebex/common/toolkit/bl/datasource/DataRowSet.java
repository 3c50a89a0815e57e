/*
 * Declares a sized set of rows walked with first and next, with a current row, positioning by key,
 * metadata and closing, each able to throw DataSourceException.
 */
package com.telrebex.common.toolkit.bl.datasource;

public interface DataRowSet {

   void close() throws DataSourceException;

   DataRow first() throws DataSourceException;

   DataRow getCurrentRow() throws DataSourceException;

   DataObjectMetaData getObjectMetaData() throws DataSourceException;

   int getSize() throws DataSourceException;

   boolean moveTo(Object oPKey)
      throws DataSourceException;

   DataRow next() throws DataSourceException;


}
