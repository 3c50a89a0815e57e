package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * <code>ArrayRowSet</code> is a simple array based implementation the DataCursor interface.
 * 
 */
public class ArrayRowSet implements RandomAccessRowSet, DataCursor {

    // data members
    DataSource m_source;
    DataObjectMetaData m_metadata;
    /**
     * -1 is before the first row, so the first next() or moveToNext() lands on index 0. The index
     * is not clamped and keeps growing past the end; getRow returns null for any index out of
     * range.
     */
    protected int m_currentIndex = -1;
    private Array m_array;

    /**
     * Constructor for subclasses.
     * 
     * @param source the DataSource
     * @param metadata a DataObjectMetaData instance
     */
    public ArrayRowSet(DataSource source, DataObjectMetaData metadata) {
	m_source = source;
	m_metadata = metadata;
	m_array = new Array();
    }

    /** {@inheritDoc} */
    @Override
    public final DataObjectMetaData getObjectMetaData() {
	return m_metadata;
    }

    /** {@inheritDoc} */
    @Override
    public final boolean sortBy(DataSortOrder sortOrder) {
	// Sorting through the interface is not supported; sort(Comparator) sorts the rows.
	return false;
    }

    /** {@inheritDoc} */
    @Override
    public final void close() {
    }

    /** {@inheritDoc} */
    @Override
    public boolean moveTo(Object where) throws DataSourceException {
	return false;
    }

    /**
     * @return true iff the index is in range
     */
    private boolean isValid(int index) {
	return index >= 0 && index < m_array.size();
    }

    /**
     * @return the row with the given index, or <code>null</code> on range error
     */
    @Override
    public final DataRow getRow(int index) {
	return (isValid(index)) ? (DataRow) m_array.getElement(index) : null;
    }

    /**
     * @return the record under the internal position
     */
    @Override
    public final DataRow createRow() {
	// Returns the row at the current position, not a new row.
	return getRow(m_currentIndex);
    }

    /**
     * @return the record under the internal position
     */
    @Override
    public final DataRow getTestRow() {
	return getRow(m_currentIndex);
    }

    /**
     * @return the row under the current position
     */
    @Override
    public final DataRow getCurrentRow() {
	return getRow(m_currentIndex);
    }

    /**
     * @return true if moved
     */
    @Override
    public final boolean moveToFirst() {
	// The position moves to 0 even on an empty set; the result tells whether a row is there.
	m_currentIndex = 0;
	return isValid(0);
    }

    /**
     * @return the first row, or <code>null</code> if there is none
     */
    @Override
    public final DataRow first() {
	m_currentIndex = 0;
	return getRow(0);
    }

    /**
     * @return the current result size
     */
    @Override
    public final int getSize() {
	return m_array.size();
    }

    /**
     * @return true if moved
     */
    @Override
    public final boolean moveToNext() {
	return isValid(++m_currentIndex);
    }

    /**
     * @return the next row, or null if there is none
     */
    @Override
    public final DataRow next() {
	return getRow(++m_currentIndex);
    }

    // these are not in the interface
    // ////////////////////////////////////////////////////////////////////////////////////

    /**
     * Removes the given row.
     * 
     * @param row the row to remove
     * @return true iff removed
     */
    public boolean remove(DataRow row) {
	boolean removed;
	if (m_array.remove(row) >= 0) {
	    // Every change rewinds the position to before the first row and bumps the modification
	    // count, so an open walk has to restart.
	    m_currentIndex = -1;
	    touch();
	    removed = true;
	} else {
	    removed = false;
	}
	return removed;
    }

    /**
     * Adds the given row.
     * 
     * @param row the row to add, not <code>null</code>
     */
    public void add(DataRow row) {
	m_array.add(row);
	m_currentIndex = -1;
	touch();
    }

    /**
     * Adds the given row set, not <code>null</code>.
     * 
     * @param rowset the row set to append
     */
    public final void add(ArrayRowSet rowset) {
	m_array.addAll(rowset.m_array);
	m_currentIndex = -1;
	touch();
    }

    /**
     * Clears the row set.
     */
    public void clear() {
	m_array.clear();
	m_currentIndex = -1;
	touch();
    }

    /**
     * Touches the modification count.
     */
    public final void touch() {
	m_modificationCount++;
    }

    /**
     * Sorts the row set.
     * 
     * @param c a comparator
     */
    public final void sort(com.telrebex.common.toolkit.bl.Comparator c) {
	// Sorting rewinds the position and bumps the modification count like any other change.
	m_array.sort(c);
	m_currentIndex = -1;
	touch();
    }

    /**
     * Returns the index of the given element.
     * 
     * @param object an element, may be null
     * @param c the comparator used to match elements
     * @return the element index
     */
    final int indexOf(final Object object, com.telrebex.common.toolkit.bl.Comparator c) {
	return m_array.indexOf(object, c);
    }

    /**
     * Releases the source, the metadata and the rows.
     */
    public void Destroy() {
	m_source = null;
	m_metadata = null;
	m_array.clear();
    }

    /** used to detect changes in cursor */
    int m_modificationCount;
};
