/*
 * Merges several cursors of one multi-query on a single string attribute. It returns, one after
 * another, every row from every cursor whose value, compared ignoring case, is present in all of
 * the cursors. moveToFirst must be called first, because the constructor leaves the cursor marked
 * done. Each later moveToNext advances only the cursor whose row was last returned, and getTestRow
 * and createRow delegate to that cursor. Rows whose attribute is null are skipped.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

final class JoinAllCursor implements DataCursor {
    private boolean m_done;
    private int m_count;
    private int m_attributeIndex;
    /**
     * Index of the cursor whose row is current, or -1 when no row is current, in which case
     * createRow and getTestRow return null.
     */
    private int m_currentCursor;
    /**
     * The value found in all cursors for which rows are still being returned; it is null while the
     * cursors are still being aligned.
     */
    private String m_currentValue;
    private DataObjectMetaData m_metadata;
    private DataCursor[] m_cursor; // DataCursor[queryCount]
    private DataRow[] m_row; // DataRow[queryCount]
    private String[] m_value; // String[queryCount]

    public JoinAllCursor(MultiQuery query, int attributeIndex) throws DataSourceException {
        m_done = true;
        m_currentCursor = -1;
        m_count = query.getQueryCount();
        m_attributeIndex = attributeIndex;
        m_metadata = query.getObjectMetaData();
        m_row = new DataRow[m_count];
        m_value = new String[m_count];
        m_cursor = MultiCursor.openCursors(query, m_count);
    }

    @Override
    public DataObjectMetaData getObjectMetaData() {
        return m_metadata;
    }

    @Override
    public boolean sortBy(DataSortOrder sortOrder) {
        return false;
    }

    @Override
    public boolean moveToNext() throws DataSourceException {
        if (!m_done) {
            if (m_currentCursor != -1) {
                m_value[m_currentCursor] = null;
                m_row[m_currentCursor] = m_cursor[m_currentCursor].moveToNext() ? m_cursor[m_currentCursor]
                        .getTestRow() : null;
                m_currentCursor = -1;
            }
            outer: do {
                int i;
                for (i = 0; i < m_count; i++) {
                    // A null entry in m_value means that row's value has not been read yet. Rows
                    // with a null attribute are skipped until a value or the cursor's end is
                    // reached.
                    while (m_row[i] != null && m_value[i] == null) {
                        m_value[i] = m_row[i].getString(m_attributeIndex);
                        if (m_value[i] == null) {
                            m_row[i] = m_cursor[i].moveToNext() ? m_cursor[i].getTestRow() : null;
                        }
                    }
                }
                int exhausted = 0; // number of cursors without further rows
                for (i = 0; i < m_count; i++) {
                    if (m_row[i] == null) {
                        exhausted++;
                    }
                }
                if (exhausted == m_count) {
                    m_done = true;
                    break;
                }
                // While a common value is active, each call returns the row of the lowest-indexed
                // cursor that still holds it, until no cursor holds it. For example, cursor 0
                // holding "b" and cursor 1 holding "b", "b" yields cursor 0's row, then both rows
                // of cursor 1.
                if (m_currentValue != null) {
                    for (i = 0; i < m_count; i++) {
                        if (m_value[i] != null && Platform.compareStringsIgnoreCase(m_currentValue, m_value[i]) == 0) {
                            m_currentCursor = i;
                            return true;
                        }
                    }
                    m_currentValue = null;
                }
                // Once any cursor is exhausted, no new value can be present in all cursors, so the
                // merge ends.
                if (exhausted > 0) {
                    m_done = true;
                    break;
                }
                // Finds the largest value, ignoring case, and whether all values are equal. For
                // example, the values "a", "c", "b" give v = "c" and equal false.
                String v = m_value[0];
                boolean equal = true;
                for (i = 1; i < m_count; i++) {
                    String test = m_value[i];
                    int result = Platform.compareStringsIgnoreCase(v, test);
                    if (result < 0) {
                        v = test;
                        equal = false;
                    } else if (result > 0) {
                        equal = false;
                    }
                }
                if (equal) {
                    m_currentValue = v;
                } else {
                    // Each cursor behind v is moved with moveTo(v), and its value is read again on
                    // the next pass. This assumes each cursor is ordered by the attribute. A
                    // failed moveTo ends the merge.
                    for (i = 0; i < m_count; i++) {
                        if (Platform.compareStringsIgnoreCase(m_value[i], v) < 0) {
                            if (m_cursor[i].moveTo(v)) {
                                m_value[i] = null;
                                m_row[i] = m_cursor[i].getTestRow();
                            } else {
                                m_done = true;
                                break outer;
                            }
                        }
                    }
                }
            } while (true);
        }
        return false;
    }

    @Override
    public boolean moveTo(Object key) throws DataSourceException {
        return false;
    }

    @Override
    public DataRow createRow() throws DataSourceException {
        return (m_currentCursor == -1) ? null : m_cursor[m_currentCursor].createRow();
    }

    @Override
    public DataRow getTestRow() throws DataSourceException {
        return (m_currentCursor == -1) ? null : m_cursor[m_currentCursor].getTestRow();
    }

    @Override
    public boolean moveToFirst() throws DataSourceException {
        m_done = false;
        m_currentCursor = -1;
        m_currentValue = null;
        for (int i = 0; i < m_count; i++) {
            m_value[i] = null;
            m_row[i] = m_cursor[i].moveToFirst() ? m_cursor[i].getTestRow() : null;
        }
        return moveToNext();
    }

    @Override
    public void close() throws DataSourceException {
        for (int i = 0; i < m_count; i++) {
            m_cursor[i].close();
            m_cursor[i] = null;
            m_value[i] = null;
            m_row[i] = null;
        }
        m_count = 0;
        m_attributeIndex = -1;
        m_done = true;
        m_currentCursor = -1;
        m_currentValue = null;
        m_metadata = null;
        m_cursor = null;
        m_row = null;
        m_value = null;
    }
}
