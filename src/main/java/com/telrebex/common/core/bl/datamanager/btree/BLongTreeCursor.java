/*
 * Walks the entries of a BLongTree page by page, forward and backward, and searches within them.
 * The position is a page number and a slot index. The manager supplies each slot's data, each
 * page's first used slot and its neighbouring pages. m_size is the number of slots per page. The
 * index sits between entries: next reads the slot at the index and moves past it, while previous
 * moves back and then reads. greater and less binary-search each page in turn from the current
 * position, moving on to the next or previous page when nothing on the current one qualifies, and
 * return 0 when the tree ends. m_offset keeps the last value returned.
 */
package com.telrebex.common.core.bl.datamanager.btree;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

final class BLongTreeCursor implements BLongCursor
{
    private final BLongManager m_manager;
    /**
     * Slots per page; an index equal to it lies past the page's last slot.
     */
    private final int m_size;
    private int m_page;
    private int m_index;
    private long m_offset;

    private BLongTreeCursor(final BLongManager p_manager, final int p_size, final int p_page, final int p_index, final long p_offset)
    {
        m_manager = p_manager;
        m_size = p_size;
        m_page = p_page;
        m_index = p_index;
        m_offset = p_offset;
    }

    private BLongTreeCursor(final BLongTree p_tree, final int p_page, final int p_index, final long p_offset)
    {
        this(p_tree.m_manager, p_tree.m_size, p_page, p_index, p_offset);
    }

    BLongTreeCursor(final BLongTree p_tree, final int p_page, final int p_index)
    {
        this(p_tree, p_page, p_index, 0);
    }

    // visible
    @Override
    public BLongCursor mark()
    {
        // The copy starts at the same page, slot and last offset but moves on its own, so a caller
        // can come back to this position later.
        return new BLongTreeCursor(m_manager, m_size, m_page, m_index, m_offset);
    }

    @Override
    public long offset()
    {
        return m_offset;
    }

    @Override
    public boolean hasNext() throws DataSourceException
    {
        // && binds before ||, so this is true when the current slot holds nonzero data or, failing
        // that, when a next page exists.
        return m_index < m_size && m_manager.getData(m_page, m_index) != 0 || m_manager.getNext(m_page) != 0;
    }

    @Override
    public long next() throws DataSourceException
    {
        if (m_index < m_size)
        {
            if (m_manager.getData(m_page, m_index) == 0)
            {
                // A zero slot ends the data on this page; 0 is returned and the index stays where
                // it is.
                return m_offset = 0;
            }
        }
        else
        {
            int l_next = m_manager.getNext(m_page);

            if (l_next != 0)
            {
                m_page = l_next;
                m_index = m_manager.getFirst(l_next);
            }
        }

        return m_offset = m_manager.getData(m_page, m_index++);
    }

    @Override
    public boolean hasPrevious() throws DataSourceException
    {
        return m_index > m_manager.getFirst(m_page) || m_manager.getPrevious(m_page) != 0;
    }

    @Override
    public long previous() throws DataSourceException
    {
        if (m_index <= m_manager.getFirst(m_page))
        {
            int l_previous = m_manager.getPrevious(m_page);

            if (l_previous == 0)
            {
                return m_offset = 0;
            }

            m_page = l_previous;
            // Set past the last slot so that the pre-decrement below reads the page's last slot.
            m_index = m_size;
        }

        return m_offset = m_manager.getData(m_page, --m_index);
    }

    @Override
    public long greater(final BLongTreeComparator p_comparator, final Object p_parameter, final int p_mode) throws DataSourceException
    {
        boolean l_found = false;

        while (!l_found)
        {
            if (m_index < m_size)
            {
                // l_begin is an exclusive lower bound, so the search covers the slots from m_index
                // up to m_size.
                int l_begin = m_index - 1;
                int l_end = m_size;

                // binary search for the first entry greater than the parameter
                if (BLongTree.compare(m_manager.getData(m_page, l_end - 1), p_comparator, p_parameter, p_mode) > 0)
                {
                    // The entry at l_end stays greater than the parameter and the one at l_begin
                    // does not. For example, with four slots from 0 comparing -1, 0, 1, 1, the
                    // middles 1 and then 2 give l_end 2. When the last slot is not greater, l_end
                    // stays m_size and the loop moves on to the next page.
                    while (l_begin + 1 < l_end)
                    {
                        int l_middle = (l_begin + l_end) >>> 1;

                        if (BLongTree.compare(m_manager.getData(m_page, l_middle), p_comparator, p_parameter, p_mode) > 0)
                        {
                            l_end = l_middle;
                        }
                        else
                        {
                            l_begin = l_middle;
                        }
                    }
                }

                m_index = l_end;
            }

            if (m_index < m_size)
            {
                l_found = true;
            }
            else
            {
                int l_next = m_manager.getNext(m_page);

                if (l_next != 0)
                {
                    m_page = l_next;
                    m_index = m_manager.getFirst(l_next);
                }
                else
                {
                    break;
                }
            }
        }

        // Moves past the found slot, as next does, so a following next returns the slot after it.
        return m_offset = l_found ? m_manager.getData(m_page, m_index++) : 0;
    }

    @Override
    public long less(final BLongTreeComparator p_comparator, final Object p_parameter, final int p_mode) throws DataSourceException
    {
        int l_first = m_manager.getFirst(m_page);

        boolean l_found = false;

        while (!l_found)
        {
            if (m_index <= l_first)
            {
                int l_previous = m_manager.getPrevious(m_page);

                if (l_previous != 0)
                {
                    m_page = l_previous;
                    m_index = m_size;

                    l_first = m_manager.getFirst(l_previous);
                }
                else
                {
                    break;
                }
            }

            // With l_end at l_first, the search is skipped when the page's first entry is not
            // less. This leaves l_begin below l_first, so the next pass moves to the previous
            // page.
            int l_begin = l_first - 1;
            int l_end = l_first;

            // binary search for the last entry less than the parameter
            if (BLongTree.compare(m_manager.getData(m_page, l_end), p_comparator, p_parameter, p_mode) < 0)
            {
                // Searches the slots from l_first to m_index-1; the slot at l_begin stays less
                // than the parameter.
                l_end = m_index;

                while (l_begin + 1 < l_end)
                {
                    int l_middle = (l_begin + l_end) >>> 1;

                    if (BLongTree.compare(m_manager.getData(m_page, l_middle), p_comparator, p_parameter, p_mode) < 0)
                    {
                        l_begin = l_middle;
                    }
                    else
                    {
                        l_end = l_middle;
                    }
                }
            }

            if ((m_index = l_begin) >= l_first)
            {
                l_found = true;
            }
            else
            {
                l_found = false;
            }
        }

        // Unlike greater, m_index is left on the found slot, so a following previous returns the
        // slot before it.
        return m_offset = l_found ? m_manager.getData(m_page, m_index) : 0;
    }
}
