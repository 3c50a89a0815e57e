/*
 * Adapts a RowSetCursor to the DataRowSet interface, moving the cursor and building a row from its
 * current position on each call, with metadata taken from the cursor's main object. The row set
 * owns the cursor: close closes it and drops it, so a second close does nothing.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

class RowSet implements DataRowSet
{
	private RowSetCursor m_cursor;

	RowSet(RowSetCursor cursor)
  {
		m_cursor = cursor;
	}

	public DataObjectMetaData getObjectMetaData()
		throws DataSourceException
  {
		MainObject object = m_cursor.m_mainObject;
		return object.m_objectInfo;
	}

	public DataRow first()
		throws DataSourceException
  {
		return m_cursor.moveToFirst() ? getCurrentRow() : null;
	}

	public DataRow getCurrentRow()
		throws DataSourceException
  {
    return m_cursor.isValid() ? m_cursor.createRow() : null;
	}

	/**
	 * Returns -1 rather than a count, so the cursor is never walked just to size the set.
	 */
	public int getSize()
  {
		return -1;
	}

	public DataRow next()
		throws DataSourceException
  {
    return m_cursor.moveToNext() ? m_cursor.createRow() : null;
	}

	public void close()
		throws DataSourceException
  {
		if (m_cursor != null) {
			m_cursor.close();
			m_cursor = null;
		}
	}

   public final boolean moveTo(Object key)
      throws DataSourceException
   {
      return m_cursor.moveTo(key);
   }
}
