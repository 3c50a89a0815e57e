/*
 * Keeps a copy of a parent ArrayRowSet's rows, sorted with a DataSortOrderComparator when a sort
 * order was given. update rebuilds the copy when the parent changes, or when the parent's
 * modification count has moved past the copy's. Row and cursor calls are passed to the copy.
 * findRow refreshes first and then searches with the comparator.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class SortedArrayRowSet implements RandomAccessRowSet, DataCursor
{
	public SortedArrayRowSet(ArrayRowSet p_rowSet, DataSortOrder p_dataSortOrder) throws DataSourceException {
		m_array = new ArrayRowSet(p_rowSet.m_source, p_rowSet.getObjectMetaData());
		// Sets the copy's count below any parent count of zero or more, so it starts out stale.
		m_array.m_modificationCount = -1;
		if (p_dataSortOrder != null) {
			m_comparator = new DataSortOrderComparator(p_rowSet.m_source, p_rowSet.getObjectMetaData(), p_dataSortOrder);
		}
		update(p_rowSet);
	}

	/**
	 * A null argument re-checks the current parent. After a rebuild, the parent's modification
	 * count is recorded last, so the next call skips work until the parent changes again.
	 */
	public final void update(ArrayRowSet p_rowSet) {
		if (p_rowSet == null) {
			p_rowSet = m_parent;
		}

		if (m_parent != p_rowSet || m_array.m_modificationCount < p_rowSet.m_modificationCount) {
			m_parent = p_rowSet;
			m_array.m_source = p_rowSet.m_source;
			m_array.m_metadata = p_rowSet.m_metadata;
			m_array.clear();
			// Copying walks the parent with first/next, which moves the parent's own current
			// position.
			for (DataRow row = p_rowSet.first(); row != null; row = p_rowSet.next()) {
				m_array.add(row);
			}
			if (getSize() > 0 && m_comparator != null) {
				m_array.sort(m_comparator);
			}
			m_array.m_modificationCount = p_rowSet.m_modificationCount;
		}
	}
	
	/**
	 * Returns null for a null key, when there is no comparator, or when nothing matches.
	 * update(null) runs first so the search sees the parent's latest rows.
	 */
	public final DataRow findRow(Object p_key) throws DataSourceException {
		DataRow result = null;
		if (p_key != null && m_comparator != null) {
			update(null);
			int index = m_array.indexOf(p_key, m_comparator);
			if (index != -1) {
				result = getRow(index);
			} 
		}
		return result;
	}

	public final DataSortOrderComparator getSortOrderComparator() {
		return m_comparator;
	}

	public final DataSortOrder getSortOrder() {
		return m_comparator == null ? null : m_comparator.getSortOrder();
	}

	public DataObjectMetaData getObjectMetaData() {
		return m_array.getObjectMetaData();
	}

	public boolean sortBy(DataSortOrder p_order) {
		return m_array.sortBy(p_order);
	}

	public DataRow getRow(int p_index) {
		return m_array.getRow(p_index);
	}

	public DataRow createRow() {
		return m_array.createRow();
	}

	public DataRow getTestRow() {
		return m_array.getTestRow();
	}

	public DataRow getCurrentRow() {
		return m_array.getCurrentRow();
	}

	public boolean moveToFirst() {
		return m_array.moveToFirst();
	}

	public DataRow first() {
		return m_array.first();
	}

	public int getSize() {
		return m_array.getSize();
	}

	public boolean moveToNext() {
		return m_array.moveToNext();
	}

	public DataRow next() {
		return m_array.next();
	}

	public void close() {
		m_array.close();
	}

	public boolean moveTo(Object p_key) throws DataSourceException {
		return m_array.moveTo(p_key);
	}

	public void Destroy() {
		m_array.clear();
		m_array.Destroy();
		m_parent = null;
		m_comparator = null;
	}

	/**
	 * Without a comparator every pair of keys compares as equal (0).
	 */
	final int compare(Object p_key1, Object p_key2) {
		return m_comparator == null ? 0 : m_comparator.compare(p_key1, p_key2);
	}

	ArrayRowSet m_array;
	private ArrayRowSet m_parent;
	private DataSortOrderComparator m_comparator;
}
