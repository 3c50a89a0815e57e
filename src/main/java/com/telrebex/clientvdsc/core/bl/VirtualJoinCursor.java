/*
 * Joins several sorted cursors on one key attribute each, in the manner of a merge join. The
 * constructor opens one cursor per sub-plan and requires all sort orders to run in the same
 * direction. nextCommonValue takes key values from the first cursor and uses firstMatch to advance
 * the others until each stands on that key; cacheRows then copies every row with that key from
 * every cursor into m_rows. moveToNext walks the combinations of those cached rows, last cursor
 * fastest, before seeking the next common key, and createRow joins the current cached row of each
 * cursor into one VirtualRow.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.JoinExecutionPlan;
import com.telrebex.clientvdsc.toolkit.bl.SortedExecutionPlan;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.platform.Platform;

public final class VirtualJoinCursor extends VirtualCursor
{
    private final static int ASCENDING = 1;

    private final static int DESCENDING = -1;

    /**
     * Which cache moveToNext steps next; it starts at the last cursor and drops toward 0 as caches
     * run out.
     */
    private int m_cursorIndex;

    /**
     * Current join key taken from the first cursor; null before the first match, so nextValue
     * accepts any first row.
     */
    private VirtualAttributeValue m_value;

    private int m_count;

    private DataCursor[] m_cursors;

    // SortOrder for each cursor (all orders should be consistent and sort on
    // only one Attribute)
    private DataSortOrder[] m_order;

    // only one attribute supported at the time - use only first one in
    // the above orders
    private IndexedDataAttribute[] m_attributes;

    /**
     * Per cursor, the rows whose key equals m_value.
     */
    private Array[] m_rows;

    /**
     * Per cursor, the position in m_rows that createRow uses.
     */
    private int[] m_matchIndex;

    private boolean[] m_beforeFirst;

    /**
     * True once that cursor's moveToFirst or moveToNext has returned false.
     */
    private boolean[] m_afterLast;

    /**
     * 0 until the first sub-plan sets the direction that the others must share.
     */
    private int m_sortOrder;

    public VirtualJoinCursor(DataSource source, JoinExecutionPlan plan) throws DataSourceException
    {
        super(source, plan.getObjectMetaData());
        m_count = plan.getExecutionPlanCount();
        m_cursors = new DataCursor[m_count];
        m_order = new DataSortOrder[m_count];
        m_attributes = new IndexedDataAttribute[m_count];
        m_rows = new Array[m_count];
        m_matchIndex = new int[m_count];
        m_beforeFirst = new boolean[m_count];
        m_afterLast = new boolean[m_count];

        // Cursors opened before a failing plan are closed, as the caller gets no cursor to close.
        try
        {
            for (int index = 0; index < m_count; index++)
            {
                SortedExecutionPlan executionPlan = plan.getExecutionPlan(index);

                m_cursors[index] = executionPlan.createCursor(source);
                DataSortOrder order = executionPlan.getSortOrder();
                m_order[index] = order;

                if (order == null)
                {
                    throw new DataSourceException(17760257,
                            "VirtualJoinCursor: order(" + Platform.toString(index) +  ") is null");
                }

                // A missing direction on the first sort attribute counts as ascending.
                int sortOrder = (order.isSortAscending(0) == null) ||
                    (order.isSortAscending(0).booleanValue()) ?
                    ASCENDING :
                    DESCENDING;
                
                if (m_sortOrder == 0)
                {
                    m_sortOrder = sortOrder;
                }
            
                else if (m_sortOrder != sortOrder)
                {
                    throw new DataSourceException(17760257,
                            "VirtualJoinCursor: order(" + Platform.toString(index) +  ")=" +
                        order.toString() + " is inconsistent");
                }
            
                /**
                 * @todo currently only one Attribute is supported
                 */
                m_attributes[index] = (IndexedDataAttribute) getObjectMetaData().getAttribute(order.getSortAttribute(0));
                m_rows[index] = new Array();
                m_matchIndex[index] = 0;
                m_beforeFirst[index] = false;
                m_afterLast[index] = false;
            }
        }
        catch (DataSourceException e)
        {
            close();
            throw e;
        }
    }

    public boolean moveToFirst() throws DataSourceException
    {
        boolean returnValue = false;

        // With no sub-plans the cursor is empty.
        if (isValidCursor(0))
        {
            m_cursorIndex = 0;
            // Cleared so that nextValue accepts the first row of the first cursor as its
            // candidate.
            m_value = null;
            clearCache();

            for (int index = 0; index < m_count; index++)
            {
                m_afterLast[index] = !(m_cursors[index].moveToFirst());
                m_beforeFirst[index] = false;

                // Any empty cursor makes the whole join empty; later cursors are then left
                // unpositioned.
                if (isAtEnd(index))
                    return returnValue;
            }

            returnValue = nextCommonValue();
        }

        return returnValue;
    }

    public boolean moveToNext() throws DataSourceException
    {
        boolean returnValue = false;

        // Keeps going while the first cursor has rows left or cached combinations remain.
        if (isValidCursor(0) && !(isAtEnd(0) && isCacheEmpty()))
        {
            // Odometer step: with caches of sizes 2 and 3, the match indexes run
            // (0,0),(0,1),(0,2),(1,0),(1,1),(1,2). A cache that overflows resets to 0 and carries
            // into the previous one, and when every cache has carried out, the next common key is
            // sought.
            while (m_cursorIndex >= 0)
            {
                if (++m_matchIndex[m_cursorIndex] < m_rows[m_cursorIndex].size())
                {
                    m_cursorIndex = m_count - 1;

                    return true;
                }
                
                m_matchIndex[m_cursorIndex] = 0;
                m_cursorIndex--;
            }

            // cacheRows already moved every cursor past the old key, so the search resumes at the
            // next candidate.
            returnValue = nextCommonValue();

            if (returnValue)
                return true;
            
            else
                clearCache();
        }

        return returnValue;
    }

    public boolean moveTo(Object key) throws DataSourceException
    {
        // Positioning by key is not offered.
        return false;
    }

    public void close() throws DataSourceException
    {
        // Stops at the first unset cursor, which covers a constructor that failed partway.
        for (int index = 0; index < m_count && m_cursors[index] != null; index++)
        {
            m_cursors[index].close();
        }
    }

    public DataRow createRow() throws DataSourceException
    {
        DataRow[] rows = new DataRow[m_count];

        for (int index = 0; index < m_count; index++)
        {
            // Valid only after a move has returned true; each cache then holds at least one row.
            rows[index] = (DataRow) m_rows[index].getElement(m_matchIndex[index]);
        }

        return createVirtualRow(rows);
    }

    public DataRow getTestRow() throws DataSourceException
    {
        return null;
    }

    /**
     * Reports without re-sorting. No order, or one with zero attributes, is accepted; a single
     * attribute only when it equals some sub-cursor's first sort attribute with a compatible
     * direction, where a missing direction on either side matches; more attributes never.
     */
    public boolean sortBy(DataSortOrder order)
    {
        boolean isSupported = true;

        if (order != null)
        {
            switch (order.getSortAttributeCount())
            {
                case 0:
                    break;

                case 1:
                    for (int index = 0; index < m_count; index++)
                    {
                        if (order.getSortAttribute(0).equals(m_order[index].getSortAttribute(0)))
	                    {
	                        isSupported = (order.isSortAscending(0) == null) ||
	                            (m_order[index].isSortAscending(0) == null) ||
	                            (order.isSortAscending(0).booleanValue() == m_order[index].isSortAscending(0).booleanValue());
	
	                        return isSupported;
	                    }
                    }

                    isSupported = false;
                    break;

                default:
                    isSupported = false;
                    break;
            }
        }

        return isSupported;
    }

    /**
     * Returns true with all caches filled for the next key present in every cursor, and false once
     * the first cursor runs out. Example, ascending, first cursor keys 1,1,3 and second 2,3: key 1
     * fails because the second cursor is already at 2, the duplicate 1 is skipped, and key 3
     * matches.
     */
    private boolean nextCommonValue() throws DataSourceException
    {
        if (isValidCursor(0) && !isAtEnd(0))
        {
            m_cursorIndex = m_count - 1;
        
            do
            {
                m_value = nextValue();
    
                if (m_value == null)
                    break;
    
                else
                {
                    // A single cursor matches every candidate.
                    boolean firstMatch = !((isValidCursor(1)) &&
                            (!firstMatch(m_value, 1)));
    
                    if (firstMatch)
                    {
                        cacheRows();
    
                        return true;
                    }
    
                    // Moves off the failed key; nextValue then skips rows still equal to it.
                    advanceCursor(0);
                }
            } while (!isAtEnd(0));
        }

        return false;
    }

    private VirtualAttributeValue nextValue() throws DataSourceException
    {
        boolean isSortAscending = m_sortOrder == ASCENDING;
        // Before a key exists, order is preset so that the first row counts as beyond it.
        int order = isSortAscending? ASCENDING : DESCENDING;

        while (!isAtEnd(0))
        {
            if (m_value != null)
            {
                // Sign of the current row's key against m_value; only rows strictly past it in the
                // sort direction become candidates.
                order = compare(0, m_value);
            }
            
            if ((isSortAscending && order > 0) || (!isSortAscending && order < 0))
            {
                return new VirtualAttributeValue(m_cursors[0].createRow(), 
                        m_attributes[0]);
            }
    
            advanceCursor(0);
        }

        return null;
    }

    /**
     * Precondition: every cursor stands on a row equal to m_value. Each cursor's run of equal rows
     * is copied and consumed, and the match indexes and m_cursorIndex are reset so that moveToNext
     * starts at the last cursor.
     */
    private void cacheRows() throws DataSourceException
    {
        clearCache();
        m_cursorIndex = m_count - 1;

        for (int index = m_count - 1; index >= 0; index--)
        {
            while ((!isAtEnd(index)) && (compare(index, m_value) == 0))
            {
                addRow(index, m_cursors[index].createRow());
                advanceCursor(index);
            }

            m_matchIndex[index] = 0;
        }
    }

    private void addRow(int cursorIndex, DataRow row)
    {
        if (isValidCursor(cursorIndex))
        {
            m_rows[cursorIndex].add(row);
        }
    }

    private void clearCache()
    {
        for (int index = m_count - 1; index >= 0; index--)
        {
            m_rows[index].clear();
        }
    }

    private boolean isCacheEmpty()
    {
        return (m_rows[0].size() == 0);
    }

    /**
     * Advances this cursor until its key equals or passes value, then recurses into the next
     * cursor. It returns true only if every cursor from here to the last reaches value exactly,
     * and false as soon as one passes it or ends.
     */
    private boolean firstMatch(VirtualAttributeValue value, int cursorIndex) throws DataSourceException
    {
        if (isValidCursor(cursorIndex))
        {
	        boolean isSortAscending = m_sortOrder == ASCENDING;
	        
	        while (!isAtEnd(cursorIndex))
	        {
	            int order = compare(cursorIndex,
	                    value);
	    
	            if (order == 0)
	                return (isValidCursor(cursorIndex + 1)) ? firstMatch(value,
	                        cursorIndex + 1) : true;
	    
	            if ((isSortAscending && order > 0) ||
	                    (!isSortAscending && order < 0))
	            {
	                return false;
	            }
	    
	            advanceCursor(cursorIndex);
	        }
        }

        return false;
    }

    private boolean isAtEnd(int cursorIndex) throws DataSourceException
    {
        // An index outside the cursors raises an error instead of returning.
        validateCursor(cursorIndex);
        return m_afterLast[cursorIndex];
    }

    /**
     * Returns whether the cursor is now past its end; the callers here ignore the result.
     */
    private boolean advanceCursor(int cursorIndex) throws DataSourceException
    {
        if (isValidCursor(cursorIndex))
        {
            m_afterLast[cursorIndex] = !m_cursors[cursorIndex].moveToNext();

            return m_afterLast[cursorIndex];
        }

        return false;
    }

    private boolean isValidCursor(int cursorIndex)
    {
        return (cursorIndex >= 0) && (cursorIndex < m_count);
    }

    private void validateCursor(int cursorIndex) throws DataSourceException
    {
        if (!isValidCursor(cursorIndex))
        {
            throw new DataSourceException(17760259,
                    "VirtualJoinCursor.validateCursor",
                    Platform.createInteger(cursorIndex).toString());
        }
    }

    /**
     * Builds a fresh value from the cursor's current row on each call; a positive result means
     * that row's key is greater than value by the comparator.
     */
    private int compare(int cursorIndex, VirtualAttributeValue value) throws DataSourceException
    {
        validateCursor(cursorIndex);
        return (new VirtualAttributeValue(m_cursors[cursorIndex].createRow(),
                m_attributes[cursorIndex])).compare(value);
    }
}
