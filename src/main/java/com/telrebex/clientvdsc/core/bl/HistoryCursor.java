package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataUnsupportedOperationException;

/**
 *	This class is a cursor (set of rows) on history data.
 */
class HistoryCursor extends RowSetCursor
{
	/**
	 * Current history record. 0 means no current record or the end of the store.
	 */
	int m_history;
	private HistoryRow m_testRow;

	/**
	 *	Constructs a cursor for history.
	 */
	HistoryCursor(UserObject userObject, MainObject mainObject)
	{
		super(userObject, mainObject);
	}
	/**
	 *	Returns the validity of the cursor.
	 */
	@Override
	boolean isValid() throws DataSourceException
	{
		return m_history != 0;
	}
	/**
	 *	Creates a new data row based on the cursor but insulated from the cursor.
	 */
	@Override
	public DataRow createRow() throws DataSourceException
	{
		checkCursor();
		return new HistoryRow(m_userObject, m_history);
	}
	@Override
	public DataRow getTestRow() throws DataSourceException
	{
		checkCursor();
		// One test row is reused and repointed at the current record, so a row returned earlier
		// changes after the next move. Use createRow for a row that stays put.
		if (m_testRow == null)
			m_testRow = new HistoryRow(m_userObject, m_history);
		else
			m_testRow.setHistory(m_history);
		return m_testRow;
	}
	/**
	 * 	Positions the cursor at the beginning of the rows.
	*/
	@Override
	public boolean moveToFirst() throws DataSourceException
	{
		m_history = m_mainObject.getHistoryStore().first();
		return m_history != 0;
	}
	/**
	 *	Moves the cursor to the next record.
	 *	Returns true if a next record was found; otherwise false.
	 */
	@Override
	public boolean moveToNext() throws DataSourceException
	{
		checkCursor();
		// The store returns 0 after the last record, which also makes isValid false.
		m_history = m_mainObject.getHistoryStore().next(m_history);
		return m_history != 0;
	}
	@Override
	boolean greater() throws DataSourceException
	{
		throw new DataUnsupportedOperationException();
	}
	@Override
	public boolean moveTo(Object key) throws DataSourceException
	{
		throw new DataUnsupportedOperationException();
	}
	@Override
	int compare(Object key) throws DataSourceException
	{
		throw new DataUnsupportedOperationException();
	}
	@Override
	Object record() throws DataSourceException
	{
		throw new DataUnsupportedOperationException();
	}
	@Override
	public void close() throws DataSourceException
	{
		// Clearing the position makes isValid false after close.
		m_history = 0;
		super.close();
	}
	@Override
	public boolean sortBy(DataSortOrder sortOrder)
	{
		// Sorting is not supported.
		return false;
	}
}
