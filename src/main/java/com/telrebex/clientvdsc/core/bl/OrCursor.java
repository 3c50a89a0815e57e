/*
 * Merges several child cursors into one sequence. At each step it exposes the valid child whose
 * current row has the smallest value of that child's first sort attribute. m_isValid marks the
 * children that still have a row. m_rows and m_values cache each child's test row and sort value;
 * they are reset to null whenever that child moves, so index() reads them again. Moving steps
 * every child whose row has the same hashCode as the shown row, so a row that several children
 * share comes back once. moveToFirst or moveTo positions the cursor before any other move.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.platform.Platform;

final class OrCursor extends RowSetCursor {
	private static final int DEBUG = Platform.getDebugLevel("VDSC");
    /**
     * Holds the child now shown, or -1 when no child has a row.
     */
    int m_index = -1;
    boolean m_isValid[];
    Row[] m_rows;
    Object[] m_values;
    RowSetCursor[] m_cursors;
    IndexedDataAttribute[] m_attributes;

    OrCursor(UserObject userObject, MainObject mainObject, RowSetCursor[] cursors)
        throws DataSourceException {
        super(userObject, mainObject);
        m_cursors = cursors;
        int count = m_cursors.length;
		if(DEBUG > 0)
	        for(int i= 0; i < count; ++i)
				debug("cursor." + i + "=" + Platform.toString(m_cursors[i]));
        m_isValid = new boolean[count];
        m_rows = new Row[count];
        m_values = new Object[count];
        m_attributes = new IndexedDataAttribute[count];
        for(int i = 0; i < count; ++i) {
            DataSortOrder sortOrder = m_cursors[i].getSortOrder();
            if(sortOrder != null) {
                // A child without a sort order keeps a null attribute, so its value stays null.
                m_attributes[i] = (IndexedDataAttribute) mainObject.m_objectInfo.getAttribute(sortOrder.getSortAttribute(0));
            }
        }
    }
	private void debug(String msg) {
		Platform.println(hashCode() + ":" + msg);
	}
	private void debug(String msg, int i, String name) {
		Platform.println(hashCode() + ":" + msg + "(" + i + "):" + name);
	}
	private void debug(String msg, int i, String name, Object value) throws DataSourceException {
		Platform.println(
			hashCode() + ":" + msg + "(" + i + "):" + name +
			", value=" + Platform.toString(value) +
			", offset=" + m_cursors[i].getTestRow().hashCode() +
			", row=" + Platform.toString(m_cursors[i].getTestRow()));
	}

    // DataRowSet interface implementation
    public DataRow createRow() throws DataSourceException {
        checkCursor();
        return m_cursors[m_index].createRow();
    }

    public DataRow getTestRow() throws DataSourceException {
        checkCursor();
        return m_cursors[m_index].getTestRow();
    }

    // RowSetCursor interface additions
    Object record() throws DataSourceException {
        checkCursor();
        return m_cursors[m_index].record();
    }

    /**
     * Picks the first valid child and replaces it only with a later child whose value sorts
     * smaller or is null. Once a null value is held, it is never replaced. Example: values 5, 3
     * and an invalid child give index 1.
     */
    private int index() throws DataSourceException {
        int result = -1;
        Object v = null;
        int n = m_cursors.length;
        for(int i = 0; i < n; ++i) {
            if(m_isValid[i]) {
                if(m_rows[i] == null) {
					// The test row is only fetched again after the child has moved.
					m_rows[i] = (Row) m_cursors[i].getTestRow();
					// getting here because just moved cursor and need to get the value of the sorted attribute
					m_values[i] = m_attributes[i] != null ? m_rows[i].getAttributeValue(m_attributes[i], true) : null;
					if(DEBUG>1)debug("index", i, "A");
				}
				Object o = m_values[i];
                if(result == -1) {
                    result = i;
                    v = o;
					if(DEBUG>1)debug("index", i, "B", v);
                } else if(v != null && (o == null || m_attributes[i].getComparator().compare(v, o) > 0)) {
                    result = i;
                    v = o;
					if(DEBUG>1)debug("index", i, "C", v);
				}
            }
        }
        return result;
    }

    public boolean moveToFirst() throws DataSourceException {
        int count = m_cursors.length;
        for(int i = 0; i < count; ++i) {
            m_isValid[i] = m_cursors[i].moveToFirst();
            m_rows[i] = null;
        }
		if(DEBUG>1)debug("first", -1, null);
        m_index = index();
		if(DEBUG>1)debug("first", m_index, null);
        return m_index != -1;
    }

    public boolean moveToNext() throws DataSourceException {
        checkCursor();
		if(DEBUG>1)debug("next", m_index, "A");
        // The shown row's hashCode, which the debug output labels the offset, identifies the rows
        // that count as the same row.
        int offset = m_rows[m_index].hashCode();
		if(DEBUG>1)debug("next", m_index, "<offset=" + offset +">");
        int count = m_cursors.length;
        for(int i = 0; i < count; ++i) {
			// Every child on that row moves, not only m_index, so the row cannot be chosen again
			// from another child.
			if(m_isValid[i] && m_rows[i].hashCode() == offset) {
				m_isValid[i] = m_cursors[i].moveToNext();
				m_rows[i] = null;
			}
		}
        m_index = index();
		if(DEBUG>1)debug("next", m_index, "B");
        return m_index != -1;
    }

    boolean greater() throws DataSourceException {
        checkCursor();
		if(DEBUG>1)debug("greater", m_index, "A");
        int offset = m_rows[m_index].hashCode();
		if(DEBUG>1)debug("greater", m_index, "<offset=" + offset +">");
        int count = m_cursors.length;
        for(int i = 0; i < count; ++i)
            if(m_isValid[i] && m_rows[i].hashCode() == offset) {
                m_isValid[i] = m_cursors[i].greater();
                m_rows[i] = null;
            }
        m_index = index();
		if(DEBUG>1)debug("greater", m_index, "B");
        return m_index != -1;
    }

    /**
     * Repositions every child on the value and recomputes the current child.
     */
    public boolean moveTo(Object value) throws DataSourceException {
        int count = m_cursors.length;
        for(int i = 0; i < count; ++i) {
            m_isValid[i] = m_cursors[i].moveTo(value);
            m_rows[i] = null;
        }
		if(DEBUG>1)debug("moveTo", -1, null);
        m_index = index();
		if(DEBUG>1)debug("moveTo", m_index, null);
        return m_index != -1;
    }

    boolean isValid() throws DataSourceException {
        return m_index != -1;
    }

    /**
     * Compares using the child whose row is shown.
     */
    int compare(Object value) throws DataSourceException {
        checkCursor();
		return m_cursors[m_index].compare(value);
    }

    public void close() throws DataSourceException {
        int count = m_cursors.length;
        for(int i = 0; i < count; ++i) {
            m_cursors[i].close();
            m_rows[i] = null;
        }
        m_cursors = null;
        m_isValid = null;
        m_rows = null;
        m_values = null;
        m_index = -1;
        super.close();
    }

    public boolean sortBy(DataSortOrder sortOrder) throws DataSourceException {
        return false;
    }
}
