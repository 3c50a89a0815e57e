/*
 * Walks an ObjectIndex B-tree and turns each tree position's offset into an object store record or
 * row. The sign of m_order sets the direction. The private wrappers swap next and previous, so
 * moveToFirst, moveToNext and moveTo do not depend on direction. moveToFirst or moveTo must set
 * the tree cursor before row, record or compare calls, which check it first. An offset of 0 means
 * no current entry.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.datamanager.btree.BIntCursor;
import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordReference;
import com.telrebex.common.core.bl.vdsc.types.AbstractVDSCType;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The ObjectIndexCursor class is responsible to navigate records from the
 * object store based on an object index (btree).
 *
 */
class ObjectIndexCursor extends RowSetCursor {
	BIntCursor m_bcursor;
	private ObjectRecordReference m_record;
	private ObjectRow m_testRow;
	ObjectIndex m_index;
	int m_order; // sign only is used, ascending vs descending

	// Direction-aware wrappers for the btree cursor
	private int _next() throws DataSourceException {
		// Any order of zero or less walks backwards, the same as a negative order.
		return m_order > 0 ? m_bcursor.next() : m_bcursor.previous();
	}

	private int _previous() throws DataSourceException {
		return m_order > 0 ? m_bcursor.previous() : m_bcursor.next();
	}

	private boolean hasNext() throws DataSourceException {
		return m_order > 0 ? m_bcursor.hasNext() : m_bcursor.hasPrevious();
	}

	private boolean hasPrevious() throws DataSourceException {
		return m_order > 0 ? m_bcursor.hasPrevious() : m_bcursor.hasNext();
	}

	// CREATE
	ObjectIndexCursor(UserObject userObject, ObjectIndex index, int order) {
		super(userObject, index.m_object);
		m_index = index;
		m_order = order;
	}

	private void setCursor(BIntCursor cursor) {
		m_bcursor = cursor;
	}

	// RELATIVES
	public DataRow createRow() throws DataSourceException {
		checkCursor();
		int offset = m_bcursor.offset();
		// Offset 0 means the cursor is not on an entry, so no row is built.
		return offset == 0 ? null : new ObjectRow(m_userObject,
				m_mainObject.getObjectStore().getRecord(offset, null));
	}

	Object record() throws DataSourceException {
		checkCursor();
		int offset = m_bcursor.offset();
		return offset == 0 ? null : m_mainObject.getObjectStore().getRecord(offset, null);
	}

	// NAVIGATION
	public boolean moveToFirst() throws DataSourceException {
		// A descending walk starts from the tree's last end. Success needs a tree cursor and a
		// nonzero offset from the first step.
		setCursor(m_order > 0 ? m_index.getBTree().first() : m_index.getBTree().last());
		return m_bcursor != null && _next() != 0;
	}

	public boolean moveToNext() throws DataSourceException {
		checkCursor();
		return _next() != 0;
	}

	boolean greater() throws DataSourceException {
		checkCursor();
		// Mode 4 compares only the first index attribute of the current record.
		return m_bcursor.greater(m_index, m_mainObject.getObjectStore().getRecord(m_bcursor.offset(), null), 4) != 0;
	}

	public boolean moveTo(Object o) throws DataSourceException {
		Object key;
		int result;
		int last = 0;
		if (o instanceof ObjectRow) {
			setCursor(m_index.getBTree().find(m_index, ((ObjectRow) o).getRecord(), 2));
			key = null;
			result = 0;
		} else if (o instanceof String && m_index.getAttribute(0).getType().getTypeID() == AbstractVDSCType.TYPE_STRING) {
			String string = (String) o;
			int length = string.length() - 1;
			if (length >= 0) {
				// Step the last character back so the search starts just before the prefix.
				StringBuffer buffer = new StringBuffer(string);
				char c = buffer.charAt(length);
				buffer.setCharAt(length,
						(char) ((m_order > 0) == m_index.isSortAscending(0).booleanValue() ? c - 1 : c + 1));
				key = buffer.toString();
				result = -1;
			} else {
				key = o;
				result = 1;
			}
			setCursor(m_index.getBTree().find(m_index, key, 3));
		} else if (o instanceof Object[]) {
			key = getKeyArray((Object[]) o);
			last = ((Object[]) key).length -1;
			Object o2 = ((Object[]) key)[last];
			if (o2 instanceof String && m_index.getAttribute(last).getType().getTypeID() == AbstractVDSCType.TYPE_STRING) {
				String string = (String) o2;
				int length = string.length() - 1;
				if (length >= 0) {
					StringBuffer buffer = new StringBuffer(string);
					char c = buffer.charAt(length);
					buffer.setCharAt(length,
							(char) ((m_order > 0) == m_index.isSortAscending(last).booleanValue() ? c - 1 : c + 1));
					((Object[])key)[last] = buffer.toString();
					result = -1;
				} else {
					result = 1;
				}
			} else {
				result = 1;
			}
			setCursor(m_index.getBTree().find(m_index, key, 3));
		} else if (o == null) {
			throw new DataSourceException(983054);
		} else {
			setCursor(m_index.getBTree().find(m_index, o, 3));
			key = o;
			result = 1;
		}
		int offset;
		if (m_bcursor != null) {
			offset = _next();
			if (offset != 0) {
				if (result > 0) {
					// Back up to the first entry equal to the key.
					int count = 0;
					// Backs up while entries equal the key. The first back step calls _previous
					// twice and later steps call it once. Afterwards one _next moves forward, and
					// a second follows if that entry is still below the key and more entries
					// remain.
					while (hasPrevious() && m_index.compare(offset, key, 3) == 0) {
						offset = _previous(); 
						if (count == 0)
							offset = _previous();
						count++;
					}
					if (count > 0) {
						offset = _next();
						if (m_index.compare(offset, key, 3) < 0 && hasNext())
							offset = _next();
					}
				} else if (result < 0) {
					// If the entry found has not passed the stepped key (at or below it ascending,
					// at or above descending), greater or less jumps beyond it.
					if (m_order > 0) {
						if (m_index.compare(offset, key, 3) <= 0)
							offset = m_bcursor.greater(m_index, key, 3);
					} else {
						if (m_index.compare(offset, key, 3) >= 0)
							offset = m_bcursor.less(m_index, key, 3);
					}
				}
			}
		} else {
			offset = 0;
		}
		// True only when the final offset names an entry.
		return offset == 0 ? false : true;
	}
	
	boolean isValid() throws DataSourceException {
		return m_bcursor != null;
	}

	int compare(Object object) throws DataSourceException {
		checkCursor();
		int result = m_index.compare(m_bcursor.offset(), object, 3);
		if (DEBUG > 1)
			m_mainObject.m_connection.getWrapperLog().println("ObjectIndexCursor compare=" + m_bcursor.offset() + ":"
					+ Platform.toString(object) + " -> " + result);
		return result;
	}

	public void close() throws DataSourceException {
		m_index = null;
		m_bcursor = null;
		m_record = null;
		super.close();
	}

	public boolean sortBy(DataSortOrder order) throws DataSourceException {
		return false;
	}

	public String toString() {
		if (m_bcursor != null && m_bcursor.offset() != 0) {
			try {
				// Shows the current row's first index attribute; any failure is logged and the
				// plain description is used.
				return getTestRow().getString(m_index.getAttributeIndex(0));
			} catch (Throwable t) {
				DataSourceException.println(m_mainObject.m_connection.getWrapperLog(), "toString", this, t);
			}
		}
		return "ObjectIndexCursor:" + Platform.toString(m_index);
	}

	public DataRow getTestRow() throws DataSourceException {
		checkCursor();
		int offset = m_bcursor.offset();
		if (offset == 0)
			return null;
		/*
		 * Assumes created row does not need to be sync:ed at the end of row
		 * processing interval. Reuse the same row with a modified underlying
		 * record pointer to reduce memory allocation & usage.
		 */
		if (m_testRow == null) {
			// The record object is reused for the lookup. The row is re-pointed only when the
			// offset changes, so rows returned earlier follow the cursor.
			m_record = m_mainObject.getObjectStore().getRecord(offset, m_record);
			m_testRow = new ObjectRow(m_userObject, m_record);
		} else if (m_testRow.getRecord().getOffset() != offset) {
			m_record = m_mainObject.getObjectStore().getRecord(offset, m_record);
			m_testRow.setRecord(m_record);
		}
		return m_testRow;
	}

}
