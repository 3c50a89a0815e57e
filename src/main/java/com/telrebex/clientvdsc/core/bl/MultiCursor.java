package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * The MultiCursor class implements data cursor interface for multi-table
 * queries, walking the embedded query cursors one after another.
 *
 */
final class MultiCursor implements DataCursor {
	private int m_current = -1;
	private int m_count;
	private DataObjectMetaData m_metadata;
	private DataCursor[] m_cursor;

	// CREATE
	public MultiCursor(MultiQuery query) throws DataSourceException {
		m_count = query.getQueryCount();
		m_metadata = query.getObjectMetaData();
		m_cursor = openCursors(query, m_count);
	}

	/**
	 * Opens the cursor of each embedded query. If one fails, the cursors already opened are closed
	 * before its exception reaches the caller, which gets no object to close them.
	 */
	static DataCursor[] openCursors(MultiQuery query, int count) throws DataSourceException {
		DataCursor[] cursor = new DataCursor[count];
		boolean opened = false;
		try {
			for (int i = 0; i < count; i++)
				cursor[i] = query.getQuery(i).getCursor();
			opened = true;
		} finally {
			if (!opened) {
				for (int i = 0; i < count; i++) {
					if (cursor[i] != null) {
						try {
							cursor[i].close();
						} catch (DataSourceException ignore) {
							// keep the original exception
						}
					}
				}
			}
		}
		return cursor;
	}

	// RELATIVES
	public DataObjectMetaData getObjectMetaData() {
		return m_metadata;
	}

	public boolean sortBy(DataSortOrder order) {
		return false;
	}

	// HELPER
	private boolean _next(boolean ok) throws DataSourceException {
		// Advances to the next embedded cursor that has a first row, so empty cursors are skipped.
		// Past the last one, m_current drops back to -1, and then createRow and getTestRow return
		// null and moveToNext returns false.
		while (!ok) {
			if (++m_current == m_count) {
				m_current = -1;
				break;
			}
			ok = m_cursor[m_current].moveToFirst();
		}
		return ok;
	}

	// NAVIGATION
	public DataRow createRow() throws DataSourceException {
		return m_current < 0 ? null : m_cursor[m_current].createRow();
	}

	public DataRow getTestRow() throws DataSourceException {
		return m_current < 0 ? null : m_cursor[m_current].getTestRow();
	}
	
	public boolean moveToFirst() throws DataSourceException {
		m_current = -1;
		return _next(false);
	}

	public boolean moveToNext() throws DataSourceException {
		// When the current cursor runs out, the walk continues with the first row of the next
		// cursor. -1 means not started or exhausted.
		return m_current < 0 ? false : _next(m_cursor[m_current].moveToNext());
	}
	
	public boolean moveTo(Object key) throws DataSourceException {
		return false;
	}
		
	/**
	 * Closes every embedded cursor. Afterwards m_count is 0, so a second close does nothing.
	 */
	public void close() throws DataSourceException {
		for (int i = 0; i < m_count; i++) {
			m_cursor[i].close();
			m_cursor[i] = null;
		}
		m_current = -1;
		m_count = 0;
		m_metadata = null;
		m_cursor = null;
	}
}
