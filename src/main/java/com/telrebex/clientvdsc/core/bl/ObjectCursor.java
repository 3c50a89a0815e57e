package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordReference;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataUnsupportedOperationException;

/**
 * The ObjectCursor is used to iterate over object store linked list of
 * data records, independently of any data indexes.
 *
 */
class ObjectCursor extends RowSetCursor {
	ObjectRecordReference m_record;
	private ObjectRow m_testRow;

	// CREATE
	ObjectCursor(UserObject userObject, MainObject mainObject) {
		super(userObject, mainObject);
	}

	// RELATIVES
	boolean isValid() throws DataSourceException {
		// True only while positioned on a record. Stepping past the end clears m_record.
		return m_record != null;
	}

	public DataRow createRow() throws DataSourceException {
		checkCursor();
		return new ObjectRow(m_userObject, m_record);
	}

	Object record() throws DataSourceException {
		checkCursor();
		return m_record;
	}

	/**
	 * Follows the object store's record chain, not any index order. A null record marks the end.
	 */
	public boolean moveToFirst() throws DataSourceException {
		m_record = m_mainObject.getObjectStore().first();
		return m_record != null;
	}

	public boolean moveToNext() throws DataSourceException {
		checkCursor();
		m_record = m_mainObject.getObjectStore().next(m_record);
		return m_record != null;
	}

	boolean greater() throws DataSourceException {
		throw new DataUnsupportedOperationException();
	}
	
	public boolean moveTo(Object key) throws DataSourceException {
		throw new DataUnsupportedOperationException();
	}

	/**
	 * Without an index there is no key order, so every record compares equal.
	 */
	int compare(Object key) throws DataSourceException {
		return 0;
	}

	public void close() throws DataSourceException {
		m_record = null;
		super.close();
	}

	public boolean sortBy(DataSortOrder order) throws DataSourceException {
		return false;
	}

	/**
	 * Always returns the same ObjectRow, repointed on each call. A caller that keeps it will see
	 * it change, and createRow gives an independent row.
	 */
	public DataRow getTestRow() throws DataSourceException {
		checkCursor();
		if (m_record == null)
			return null;
		/*
		 * Assumes created row does not need to be sync:ed at the end of row
		 * processing interval. Reuse the same row with a modified underlying
		 * record pointer to reduce memory allocation & usage.
		 */
		if (m_testRow == null)
			m_testRow = new ObjectRow(m_userObject, m_record);
		else
			m_testRow.setRecord(m_record);
		return m_testRow;
	}
}
