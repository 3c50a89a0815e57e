/*
 * Abstract base for cursors over a main object's rows on behalf of one user object. Subclasses
 * supply positioning, validity, record access and key comparison. This class holds the two owners,
 * exposes the main object's metadata and offers a check that turns an invalid position into a
 * DataSourceException.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

abstract class RowSetCursor implements DataCursor
{
	static final int DEBUG = Platform.getDebugLevel("VDSC");

	UserObject m_userObject;

	MainObject m_mainObject;

   RowSetCursor(UserObject userObject, MainObject mainObject)
   {
		m_userObject = userObject;
		m_mainObject = mainObject;
	}

   final void checkCursor()
      throws DataSourceException
   {
      if (!isValid())
         throw new DataSourceException(983053);
   }

	abstract Object record()
		throws DataSourceException;

	abstract boolean isValid()
		throws DataSourceException;

	abstract int compare(Object key)
		throws DataSourceException;

	abstract boolean greater()
		throws DataSourceException;

	public final DataObjectMetaData getObjectMetaData()
  {
		return m_mainObject.m_objectInfo;
	}

	public DataSortOrder getSortOrder()
		throws DataSourceException
  {
		return null;
	}

	public void close()
		throws DataSourceException
  {
		m_userObject = null;
		m_mainObject = null;
	}

	/**
	 * Returns a new array of the same length filled from key, so the result is a different array
	 * object from the argument.
	 */
	protected final Object[] getKeyArray(Object[] key)
  {
		int count = key.length;
		Object[] result = new Object[count];
		Platform.arraycopy(key, 0, result, 0, count);
		return result;
	}
}
