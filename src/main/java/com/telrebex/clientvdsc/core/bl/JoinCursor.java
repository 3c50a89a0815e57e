/*
 * Intersects several cursors of one multi-query on a single string attribute. It returns only rows
 * of cursor 0 whose value, compared ignoring case, also appears in every other cursor. moveToFirst
 * must be called first, because the constructor leaves the cursor marked done. moveToNext realigns
 * the cursors by moving the ones behind the largest current value forward, and the first cursor to
 * run out ends the join.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

final class JoinCursor implements DataCursor {
    private boolean m_done;
    /**
     * True while cursor 0's row is a match; the next moveToNext must first advance cursor 0 off
     * that row.
     */
    private boolean m_isValid;
    private int m_count;
    private int m_attributeIndex;
    private DataObjectMetaData m_metadata;
    private DataCursor[] m_cursor; // DataCursor[queryCount]
    private DataRow[] m_row; // DataRow[queryCount]
    private String[] m_value; // String[queryCount]

    public JoinCursor(MultiQuery query, int attributeIndex) throws DataSourceException {
        m_done = true;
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
    public boolean sortBy(DataSortOrder sortOrder) throws DataSourceException {
        return false;
    }

    @Override
    public boolean moveToNext() throws DataSourceException {
        if (!m_done) {
            // The other cursors keep their rows, which may match cursor 0's next row too, so only
            // cursor 0 moves on here.
            if (m_isValid) {
                m_value[0] = null;
                m_row[0] = m_cursor[0].moveToNext() ? m_cursor[0].getTestRow() : null;
                m_isValid = false;
            }
            outer: do {
                int i;
                for (i = 0; i < m_count; i++) {
                    // Any exhausted cursor ends the join, since no further value can then be
                    // present in all cursors.
                    if (m_row[i] == null) {
                        m_done = true;
                        return false;
                    }
                }
                boolean next = false;
                // Reads the values not read yet. A row with a null attribute is skipped and sets
                // next, so the loop starts over and checks again for exhausted cursors before
                // comparing.
                for (i = 0; i < m_count; i++) {
                    if (m_value[i] == null) {
                        m_value[i] = m_row[i].getString(m_attributeIndex);
                        if (m_value[i] == null) {
                            m_row[i] = m_cursor[i].moveToNext() ? m_cursor[i].getTestRow() : null;
                            next = true;
                        }
                    }
                }
                if (!next) {
                    // Finds the largest value and whether all values match. For example, "B" and
                    // "b" compare equal, while "a", "c", "b" give v = "c" and move cursors 0 and 2
                    // towards it. With a single cursor, every row with a non-null value matches.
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
                        m_isValid = true;
                        // A match uses up no row of the other cursors. E.g. if cursor 0 holds "a",
                        // "a" and cursor 1 holds "a", "b", both rows "a" of cursor 0 are returned.
                        return true;
                    } else {
                        for (i = 0; i < m_count; i++) {
                            // Only cursors behind v move, via moveTo(v), and their value is read
                            // again on the next pass. A failed moveTo ends the join.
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
                }
            } while (true);
        }
        return false;
    }

    @Override
    public boolean moveToFirst() throws DataSourceException {
        m_done = false;
        m_isValid = false;
        for (int i = 0; i < m_count; i++) {
            m_value[i] = null;
            m_row[i] = m_cursor[i].moveToFirst() ? m_cursor[i].getTestRow() : null;
        }
        return moveToNext();
    }

    @Override
    public DataRow createRow() throws DataSourceException {
        // Rows always come from cursor 0, so the other queries act only as filters.
        return m_isValid ? m_cursor[0].createRow() : null;
    }

    @Override
    public DataRow getTestRow() throws DataSourceException {
        return m_isValid ? m_cursor[0].getTestRow() : null;
    }

    @Override
    public boolean moveTo(Object key) throws DataSourceException {
        return false;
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
        m_metadata = null;
        m_cursor = null;
        m_row = null;
        m_value = null;
        m_isValid = false;
    }
}
