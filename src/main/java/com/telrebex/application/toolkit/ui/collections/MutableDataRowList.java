/*
 * Wraps a toolkit Array and types its elements as DataRow. Each method forwards to the matching
 * Array call, so index bounds, equality and removal results follow the Array's rules.
 */
package com.telrebex.application.toolkit.ui.collections;

import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * A growable list of data rows, in the order they were added.
 */
public class MutableDataRowList
{
    private final Array m_array = new Array();

    public int length()
    {
        return m_array.size();
    }

    public DataRow getItem(final int index)
    {
        // The cast relies on every adding method here taking a DataRow, so only rows, or null, can
        // be stored.
        return (DataRow)m_array.getElement(index);
    }

    public void addItem(final DataRow row)
    {
        m_array.add(row);
    }

    public void setItem(final int index, final DataRow row)
    {
        m_array.setElement(index, row);
    }

    public void insertItem(final int index, final DataRow row)
    {
        m_array.insert(index, row);
    }

    public boolean containsItem(final DataRow row)
    {
        return m_array.contains(row);
    }

    /**
     * Returns the int that Array.remove gives for the row, unchanged.
     */
    public int removeItem(final DataRow row)
    {
        return m_array.remove(row);
    }

    public DataRow removeItemByIndex(final int index)
    {
        // Removing by index returns the row taken out, so the caller can keep it after the list
        // drops it.
        return (DataRow)m_array.remove(index);
    }

    public void removeAllItems()
    {
        m_array.removeAll();
    }
}
