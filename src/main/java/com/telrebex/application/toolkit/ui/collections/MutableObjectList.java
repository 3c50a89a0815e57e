package com.telrebex.application.toolkit.ui.collections;

import com.telrebex.common.toolkit.bl.Array;

/**
 * A growable list of objects, in the order they were added.
 */
public class MutableObjectList
{
    private final Array m_array = new Array();

    public int length()
    {
        return m_array.size();
    }

    public Object getItem(final int index)
    {
        return m_array.getElement(index);
    }

    public void addItem(final Object item)
    {
        m_array.add(item);
    }

    public void setItem(final int index, final Object item)
    {
        m_array.setElement(index, item);
    }

    public void insertItem(final int index, final Object item)
    {
        m_array.insert(index, item);
    }

    public boolean containsItem(final Object item)
    {
        return m_array.contains(item);
    }

    /**
     * @return the index the item was removed from, or -1 if it was not in the list
     */
    public int removeItem(final Object item)
    {
        return m_array.remove(item);
    }

    public Object removeItemByIndex(final int index)
    {
        return m_array.remove(index);
    }

    public void removeAllItems()
    {
        m_array.removeAll();
    }
}
