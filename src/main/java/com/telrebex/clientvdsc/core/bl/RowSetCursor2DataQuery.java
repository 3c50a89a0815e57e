/*
 * Presents one cursor as a DataQuery tied to the DataSource it came from. The cursor and source
 * are fixed at construction. The query hands out the cursor itself or row sets over it, and
 * closing the query closes the cursor.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

final class RowSetCursor2DataQuery implements DataQuery
{
	private DataSource m_source;

   private RowSetCursor m_cursor;

   RowSetCursor2DataQuery(DataSource source, RowSetCursor cursor)
   {
		m_source = source;
		m_cursor = cursor;
	}

	public void close()
		throws DataSourceException
  {
		m_source = null;
		m_cursor.close();
		m_cursor = null;
	}

   /**
    * Each call wraps the same cursor in a new RowSet, so closing any returned row set also closes
    * this query's cursor.
    */
   public DataRowSet getRowSet()
		throws DataSourceException
  {
      return new RowSet(m_cursor);
	}

	public DataSource getDataSource()
  {
		return m_source;
	}

	public DataObjectMetaData getObjectMetaData()
		throws DataSourceException
  {
		MainObject object = m_cursor.m_mainObject;
		return object.m_objectInfo;
	}

   public DataCursor getCursor()
      throws DataSourceException
   {
      return m_cursor;
   }
}
