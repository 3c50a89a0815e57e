/*
 * Presents one source cursor's rows under the virtual object's attribute names, wrapping each
 * source row in a VirtualMappingRow built with the name-to-source-attribute table. sortBy
 * translates a requested order onto source attribute names and asks the source cursor to sort. If
 * the source refuses, every source row is read once into m_rows and sorted in memory with this
 * object as comparator, and the move methods and createRow then work on that list instead of the
 * source cursor.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.MappingExecutionPlan;
import com.telrebex.clientvdsc.toolkit.bl.SortOrder;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptObject;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.Comparator;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.platform.Platform;

public final class VirtualMappingCursor extends VirtualCursor implements
        Comparator
{
    private DataSortOrder m_order;

    private DataCursor m_cursor;

    /**
     * Maps each virtual attribute name to the source cursor's attribute; virtual attributes with
     * no from-attribute get no entry.
     */
    private IHashtable m_newAttributeName2oldAttribute = Platform.createHashtable();

    /**
     * True while moves and createRow pass through to m_cursor; false selects the in-memory m_rows.
     */
    private boolean m_isCursorSorted = true;

    private VScriptObject m_vscriptObject;

    private Array m_rows;

    private boolean m_forward;

    private int m_rowIndex;

    public VirtualMappingCursor(DataSource source,
            MappingExecutionPlan plan,
            VScriptObject vscriptObject) throws DataSourceException
    {
        super(source,
                plan.getObjectMetaData());

        m_vscriptObject = vscriptObject;

        m_cursor = plan.getExecutionPlan().createCursor(source);

        DataObjectMetaData dsmd = m_cursor.getObjectMetaData();
        // Indexed in step with the virtual attributes, so it needs at least as many entries; a
        // null entry leaves that attribute unmapped.
        String[] attributeNames = plan.getFromAttributes();
        int attributesCount = getObjectMetaData().getAttributeCount();

        for (int index = 0; index < attributesCount; index++)
        {
            String name = getObjectMetaData().getAttribute(index).getName();

            if (attributeNames[index] != null)
            {
                m_newAttributeName2oldAttribute.putItem(name,
                        dsmd.getAttribute(attributeNames[index]));
            }
        }

        m_rows = new Array();
    }

    public DataRow createRow() throws DataSourceException
    {
        DataRow row = null;

        if (m_isCursorSorted)
        {
            // Each call wraps the source cursor's current row anew.
            row = new VirtualMappingRow(this.getSource(),
                    m_cursor.createRow(),
                    this.getObjectMetaData(),
                    m_newAttributeName2oldAttribute,
                    m_vscriptObject);
        }

        else
        {
            if ((m_rowIndex >= 0) && (m_rowIndex < m_rows.size()))
                row = (ValueDataRow) m_rows.getElement(m_rowIndex);

            else
                throw new DataSourceException(17760259,
                        "VirtualMappingCursor.createRow",
                        Platform.toString(m_rowIndex));
        }

        return row;
    }

    public DataRow getTestRow() throws DataSourceException
    {
        return null;
    }

    public boolean sortBy(DataSortOrder order) throws DataSourceException
    {
        boolean isSupported = true;

        // A null order is ignored and still reported as supported; a new order is also ignored
        // when startsWith against the current one returns a positive value.
        if ((order != null) &&
                (m_order == null || m_order.startsWith(order) <= 0))
        {
            m_order = order;
            int count = order.getSortAttributeCount();
            DataSortOrder[] orders = new DataSortOrder[count];

            for (int index = 0; index < count; index++)
            {
                // Each sort name is replaced by its source attribute's name, keeping the
                // direction.
                orders[index] = SortOrder.getInstance(
                        ((IndexedDataAttribute) m_newAttributeName2oldAttribute.getItem(order.getSortAttribute(index))).getName(),
                        order.isSortAscending(index));
            }

            m_isCursorSorted = m_cursor.sortBy(SortOrder.getInstance(orders));
            m_rows.clear();
            m_rowIndex = 0;
            m_forward = false;

            // When the source cannot sort, all rows are read from the first one and sorted by
            // m_order through this object's compare, which reads keys from each wrapped row by the
            // virtual attribute names.
            if (!m_isCursorSorted && m_cursor.moveToFirst())
            {
                do
                {
                    m_rows.add(new VirtualMappingRow(getSource(),
                            m_cursor.createRow(),
                            getObjectMetaData(),
                            m_newAttributeName2oldAttribute,
                            m_vscriptObject));
                } while (m_cursor.moveToNext());

                m_rows.sort(this);
            }
        }

        // Always true, because the in-memory list stands in when the source cannot sort.
        return isSupported;
    }

    public boolean moveToFirst() throws DataSourceException
    {
        boolean returnValue = true;

        if (m_isCursorSorted)
            returnValue = m_cursor.moveToFirst();

        else
        {
            // After sortBy, m_forward stays false until here or moveToNext. Before that, a first
            // moveToNext stays on row 0 instead of skipping it.
            m_forward = true;
            m_rowIndex = 0;

            // An empty list reports false.
            if (m_rowIndex >= m_rows.size())
                returnValue = false;
        }

        return returnValue;
    }

    /**
     * In list mode with two rows after sortBy, the first moveToNext stays on 0 and returns true,
     * the next call moves to 1, and a further call steps back to 1 and returns false, so the index
     * rests on the last row.
     */
    public boolean moveToNext() throws DataSourceException
    {
        boolean returnValue = true;

        if (m_isCursorSorted)
            returnValue = m_cursor.moveToNext();

        else
        {
            if (m_forward)
                m_rowIndex++;

            m_forward = true;

            if (m_rowIndex >= m_rows.size())
            {
                m_rowIndex--;
                returnValue = false;
            }
        }

        return returnValue;
    }

    public boolean moveTo(Object key) throws DataSourceException
    {
        return false;
    }

    public void close() throws DataSourceException
    {
        // Only the source cursor is closed; the in-memory list is kept.
        m_cursor.close();
    }

    /**
     * Comparator used by m_rows.sort, ordering by the current m_order.
     */
    public int compare(Object first, Object second)
    {
        return compare(m_order, first, second);
    }
}
