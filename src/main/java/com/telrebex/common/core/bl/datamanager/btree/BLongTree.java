/*
 * Keeps a B+-tree of long entries in pages reached through a BLongManager. Each page packs its
 * entries at its high end, from getFirst() to the last slot, so a page is full when its first used
 * slot is 0. Inner pages hold only child page numbers, and the key of a child is found by
 * following last slots down to a leaf, so moving entries never leaves a separator key to fix. A
 * split moves the lower half to a new page placed before the old one; a removal that leaves a page
 * under half full borrows from a sibling or merges with it. Leaves are chained by next and
 * previous links, and the root is -1 while the tree is empty.
 */
package com.telrebex.common.core.bl.datamanager.btree;

import com.telrebex.common.core.bl.datamanager.DataManager;
import com.telrebex.common.core.bl.datamanager.DataRoot;
import com.telrebex.common.core.bl.datamanager.LongInsertableData;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * B+-tree of long entries; pages as in BIntTree, with 8-byte slots.
 */
public final class BLongTree
{
    /**
     * Source of pages and slots; all reads and writes go through it.
     */
    final BLongManager m_manager;
    /**
     * Slots per page, fixed at construction from getDataSize().
     */
    final int m_size;

    // internal fields
    private final int m_size1;
    /**
     * Index of the second-to-last slot, where a freshly made page holds its first entry.
     */
    private final int m_size2;
    /**
     * Split point: a split leaves this many entries in the new page.
     */
    private final int m_half;

    /**
     * Makes a new root with two children: p_page2, the page split off with the lower keys, in the
     * second-to-last slot, and the old root p_page1 in the last slot.
     */
    private int create(final int p_page1, final int p_page2) throws DataSourceException
    {
        int l_newPage = m_manager.create(false, m_size2);

        m_manager.setData(l_newPage, m_size2, p_page2);
        m_manager.setData(l_newPage, m_size1, p_page1);

        return l_newPage;
    }

    /**
     * Makes the first leaf. Its last slot holds 0, which compare() ranks above any parameter. A
     * search therefore never matches it, so it stays the last entry of the rightmost leaf.
     */
    private int create(final long p_offset) throws DataSourceException
    {
        int l_newPage = m_manager.create(true, m_size2);

        m_manager.setData(l_newPage, m_size2, p_offset);
        m_manager.setData(l_newPage, m_size1, 0);

        return l_newPage;
    }

    /**
     * Walks down from p_page, taking at each inner page the slot that find() picks, and returns a
     * cursor on the leaf slot it lands on.
     */
    private BLongCursor find(final int p_page, final BLongTreeComparator p_comparator, final Object p_parameter, final int p_mode)
            throws DataSourceException
    {
        boolean l_isLeaf = m_manager.isLeaf(p_page);
        int l_index = find(p_page, l_isLeaf, p_comparator, p_parameter, p_mode, null);

        return l_isLeaf
                ? new BLongTreeCursor(this, p_page, l_index)
                : find((int) this.m_manager.getData(p_page, l_index), p_comparator, p_parameter, p_mode);
    }

    /**
     * Follows the first used slot of each page down to the leftmost leaf.
     */
    private BLongCursor first(final int p_page) throws DataSourceException
    {
        int l_index = m_manager.getFirst(p_page);

        return m_manager.isLeaf(p_page)
                ? new BLongTreeCursor(this, p_page, l_index)
                : first((int) m_manager.getData(p_page, l_index));
    }

    /**
     * Follows last slots down to the rightmost leaf and places the cursor on its last slot, the 0
     * marker.
     */
    private BLongCursor last(final int p_page) throws DataSourceException
    {
        return m_manager.isLeaf(p_page)
                ? new BLongTreeCursor(this, p_page, m_size1)
                : last((int) m_manager.getData(p_page, m_size1));
    }

    // shifts the entries before p_index one slot down if the page has a free slot
    private boolean insert(final int p_page, final int p_index) throws DataSourceException
    {
        int l_first = m_manager.getFirst(p_page);

        // A free slot exists only when first > 0. For example, with first = 5 and p_index = 7,
        // slots 5 and 6 move to 4 and 5, and slot 6 is left for the caller.
        if (l_first > 0)
        {
            m_manager.copy(p_page, l_first, p_page, l_first - 1, p_index - l_first);
            m_manager.setFirst(p_page, l_first - 1);

            return true;
        }

        return false;
    }

    // splits a full page; the lower half goes to the returned new page
    private int insert(final int p_page, final boolean p_isLeaf, final int p_index, final long p_offset) throws DataSourceException
    {
        // Only called on a full page. With m_size = 8 and p_index = 2, the new page gets old slots
        // 0 and 1 in slots 4 and 5, the new entry in slot 6 and old slot 2 in slot 7. The old page
        // keeps slots 3 to 7.
        int l_newPage = m_manager.create(p_isLeaf, m_half);

        if (p_index < m_half)
        {
            m_manager.copy(p_page, 0, l_newPage, m_half, p_index);
            m_manager.setData(l_newPage, m_half + p_index, p_offset);
            m_manager.copy(p_page, p_index, l_newPage, m_half + p_index + 1, m_half - p_index - 1);
        }
        else
        {
            m_manager.copy(p_page, 0, l_newPage, m_half, m_half);
            m_manager.copy(p_page, m_half, p_page, m_half - 1, p_index - m_half);
            m_manager.setData(p_page, p_index - 1, p_offset);
        }

        // The old page now starts one slot below the split point, and the slots it gave away are
        // zeroed.
        int l_new = m_half - 1;
        m_manager.setFirst(p_page, l_new);
        m_manager.clear(p_page, 0, l_new);

        return l_newPage;
    }

    private BLongTreeInsertResult insert(final int p_page, final BLongTreeComparator p_comparator, final int p_mode, final LongInsertableData p_data)
            throws DataSourceException
    {
        BLongTreeInsertResult l_result;

        if (m_manager.isLeaf(p_page))
        {
            l_result = new BLongTreeInsertResult();

            // The insertable data itself is the comparator's search parameter.
            int l_index = find(p_page, true, p_comparator, p_data, p_mode, l_result);

            if (l_result.m_found)
            {
                p_data.existingData(l_result.m_offset = m_manager.getData(p_page, l_index));
            }
            else if (p_mode != 2)
            {
                // Mode 2 only looks up: a missing key is left out and newData() is not called.
                l_result.m_isInserted = true;

                if (insert(p_page, l_index))
                {
                    m_manager.setData(p_page, l_index - 1, l_result.m_offset = p_data.newData());
                }
                else
                {
                    int l_newPage = insert(p_page, true, l_index, l_result.m_offset = p_data.newData());

                    // The new leaf holds the lower keys, so it is linked into the leaf chain just
                    // before p_page.
                    int l_previous = m_manager.getPrevious(p_page);
                    m_manager.setPrevious(l_newPage, l_previous);
                    m_manager.setNext(l_newPage, p_page);

                    if (l_previous != 0)
                    {
                        m_manager.setNext(l_previous, l_newPage);
                    }

                    m_manager.setPrevious(p_page, l_newPage);

                    l_result.m_overflowPage = l_newPage;
                }
            }
        }
        else
        {
            // Picks the first child whose largest key is not below the parameter.
            int l_index = find(p_page, false, p_comparator, p_data, p_mode, null);

            l_result = insert((int) m_manager.getData(p_page, l_index), p_comparator, p_mode, p_data);

            if (l_result.m_isInserted && l_result.m_overflowPage != 0)
            {
                int l_overflow = l_result.m_overflowPage;
                // Cleared so that only a split of this page travels further up.
                l_result.m_overflowPage = 0;

                // The split-off child holds the lower keys, so it goes into the slot just before
                // the child it came from.
                if (insert(p_page, l_index))
                {
                    m_manager.setData(p_page, l_index - 1, l_overflow);
                }
                else
                {
                    l_result.m_overflowPage = insert(p_page, false, l_index, l_overflow);
                }
            }
        }

        return l_result;
    }

    /**
     * As called, p_index is the page's current first slot and p_first is the slot to drop. The
     * entries in between move up one slot over the dropped one. For example, with first = 4 and
     * slot 6 dropped, slots 4 and 5 go to 5 and 6, slot 4 is zeroed, and 5 is returned.
     */
    private int remove(final int p_page, final int p_index, final int p_first) throws DataSourceException
    {
        m_manager.copy(p_page, p_index, p_page, p_index + 1, p_first - p_index);
        m_manager.setData(p_page, p_index, 0);

        int l_new = p_index + 1;
        m_manager.setFirst(p_page, l_new);

        return l_new;
    }

    private BTreeRemoveResult remove(final int p_page, final BLongTreeComparator p_comparator, final Object p_parameter, final int p_mode)
            throws DataSourceException
    {
        int l_first = m_manager.getFirst(p_page);

        BTreeRemoveResult l_result;

        if (m_manager.isLeaf(p_page))
        {
            l_result = new BTreeRemoveResult();

            int l_index = find(p_page, true, p_comparator, p_parameter, p_mode, l_result);

            if (l_result.m_found)
            {
                l_first = remove(p_page, l_first, l_index);
            }
        }
        else
        {
            int l_index = find(p_page, false, p_comparator, p_parameter, p_mode, null);

            // Child slots hold page numbers stored as longs.
            int l_page = (int) m_manager.getData(p_page, l_index);
            l_result = remove(l_page, p_comparator, p_parameter, p_mode);

            // The child now has fewer than half its slots used. It is mended with its next
            // sibling, or with its previous one when it is the last child.
            if (l_result.m_isUnderflow)
            {
                if (l_index < m_size1)
                {
                    int l_nextPage = (int) m_manager.getData(p_page, l_index + 1);
                    int l_nextFirst = m_manager.getFirst(l_nextPage);

                    if (l_nextFirst < m_half)
                    {
                        // borrow entries from the next sibling
                        int l_delta = (m_half - l_nextFirst + 1) >>> 1;

                        // Takes half of the surplus. For example, with m_size = 8, the child's
                        // first = 5 and the next sibling's first = 1, delta = 2: the child's 3
                        // entries move to slots 3 to 5, and the sibling's slots 1 and 2 go to
                        // slots 6 and 7, leaving 5 entries in each.
                        m_manager.setFirst(l_nextPage, l_nextFirst + l_delta);
                        m_manager.setFirst(l_page, m_manager.getFirst(l_page) - l_delta);

                        // Assumes the child is short by exactly one entry, so its entries start at
                        // m_half + 1.
                        m_manager.copy(l_page, m_half + 1, l_page, m_half + 1 - l_delta, m_half - 1);
                        m_manager.copy(l_nextPage, l_nextFirst, l_page, m_size - l_delta, l_delta);
                        m_manager.clear(l_nextPage, l_nextFirst, l_delta);
                    }
                    else
                    {
                        // merge into the next sibling
                        m_manager.setFirst(l_nextPage, 1);
                        // The child's m_half - 1 entries go just below the sibling's entries. The
                        // sibling's slot in this page stays, since it already holds the larger
                        // keys.
                        m_manager.copy(l_page, m_half + 1, l_nextPage, 1, m_half - 1);

                        l_first = remove(p_page, l_first, l_index);

                        int l_previous = m_manager.getPrevious(l_page);
                        int l_next = m_manager.getNext(l_page);

                        if (l_previous != 0)
                        {
                            m_manager.setNext(l_previous, l_next);
                        }

                        if (l_next != 0)
                        {
                            // The level chain must agree with this page's order of children;
                            // otherwise the store is treated as corrupt.
                            if (l_next != l_nextPage)
                            {
                                throw new DataSourceException(l_next + " != " + l_nextPage);
                            }

                            m_manager.setPrevious(l_next, l_previous);
                        }

                        m_manager.delete(l_page);
                    }
                }
                else
                {
                    int l_previousPage = (int) m_manager.getData(p_page, l_index - 1);
                    int l_previousFirst = m_manager.getFirst(l_previousPage);

                    if (l_previousFirst < m_half)
                    {
                        // borrow entries from the previous sibling
                        int l_delta = (m_half - l_previousFirst + 1) >>> 1;

                        m_manager.setFirst(l_previousPage, l_previousFirst + l_delta);
                        m_manager.setFirst(l_page, m_manager.getFirst(l_page) - l_delta);

                        // The sibling's highest entries go just below the child's entries. The
                        // sibling's remaining entries then move up by delta, and the slots they
                        // leave are zeroed.
                        m_manager.copy(l_previousPage, m_size - l_delta, l_page, m_half + 1 - l_delta, l_delta);
                        m_manager.copy(l_previousPage, l_previousFirst, l_previousPage, l_previousFirst + l_delta, m_size - l_previousFirst - l_delta);
                        m_manager.clear(l_previousPage, l_previousFirst, l_delta);
                    }
                    else
                    {
                        // merge the previous sibling into this page
                        m_manager.setFirst(l_page, 1);
                        // The previous sibling's m_half entries fill slots 1 to m_half, below the
                        // child's own entries. The sibling's slot in this page is then dropped.
                        m_manager.copy(l_previousPage, m_half, l_page, 1, m_half);

                        l_first = remove(p_page, l_first, l_index - 1);

                        int l_previous = m_manager.getPrevious(l_previousPage);
                        int l_next = m_manager.getNext(l_previousPage);

                        if (l_previous != 0)
                        {
                            m_manager.setNext(l_previous, l_next);
                        }

                        if (l_next != 0)
                        {
                            if (l_next != l_page)
                            {
                                throw new DataSourceException(l_next + " != " + l_page);
                            }

                            m_manager.setPrevious(l_next, l_previous);
                        }

                        m_manager.delete(l_previousPage);
                    }
                }
            }
        }

        // l_first reflects any slot dropped above, so the parent sees this page's fill after the
        // removal.
        l_result.m_isUnderflow = l_first > m_half;

        return l_result;
    }

    private int find(final int p_page, final boolean p_isLeaf, final BLongTreeComparator p_comparator, final Object p_parameter, final int p_mode,
            final BTreeResult p_flags) throws DataSourceException
    {
        // Binary search over the open range (first - 1, m_size). On a miss it returns the first
        // slot ranked above the parameter, which is the insert point for a leaf.
        int l_begin = m_manager.getFirst(p_page) - 1;
        int l_end = m_size;

        while (l_begin + 1 < l_end)
        {
            int l_middle = (l_begin + l_end) >>> 1;
            long l_offset = m_manager.getData(p_page, l_middle);

            boolean l_next = !p_isLeaf;

            // for inner pages, descend along the last entries to the leaf key
            while (l_next)
            {
                // The key of a child is the last entry of the leaf reached by following last
                // slots.
                l_next = !m_manager.isLeaf((int) l_offset);
                l_offset = m_manager.getData((int) l_offset, m_size1);
            }

            int l_compare = compare(l_offset, p_comparator, p_parameter, p_mode);

            if (l_compare < 0)
            {
                l_begin = l_middle;
            }
            else if (l_compare > 0)
            {
                l_end = l_middle;
            }
            else
            {
                if (p_flags != null)
                {
                    p_flags.m_found = true;
                }

                return l_middle;
            }
        }

        return l_end;
    }

    static int compare(final long p_offset1, final BLongTreeComparator p_comparator, final Object p_parameter, final int p_mode)
            throws DataSourceException
    {
        // An entry of 0 ranks above everything, and a null parameter ranks above every real entry.
        // So a search with null lands past the last real entry.
        return p_offset1 == 0 ? 1 : p_parameter == null ? -1 : p_comparator.compare(p_offset1, p_parameter, p_mode);
    }

    public BLongTree(final DataManager p_dataManager, final DataRoot p_dataRoot) throws DataSourceException
    {
        this(new BLongTreeManager(p_dataManager, p_dataRoot));
    }

    public BLongTree(final BLongManager p_manager)
    {
        m_manager = p_manager;
        m_size = p_manager.getDataSize();
        m_size1 = m_size - 1;
        m_size2 = m_size - 2;
        // Split sizes in the comments above assume an even m_size. For example, 8 gives m_half =
        // 4.
        m_half = m_size >>> 1;
    }

    public long insert(final BLongTreeComparator p_comparator, final int p_mode, final LongInsertableData p_data) throws DataSourceException
    {
        int l_page = m_manager.getRoot();

        // An empty tree gets a leaf root holding the new entry, and the new data's address is
        // returned directly.
        if (l_page < 0)
        {
            long l_data = p_data.newData();
            m_manager.setRoot(this.create(l_data));

            return l_data;
        }

        BLongTreeInsertResult l_result = insert(l_page, p_comparator, p_mode, p_data);

        // The root split, so a new root is made above the old root and its overflow page.
        if (l_result.m_overflowPage != 0)
        {
            m_manager.setRoot(create(l_page, l_result.m_overflowPage));
        }

        return l_result.m_offset;
    }

    public boolean remove(final BLongTreeComparator p_comparator, final Object p_parameter) throws DataSourceException
    {
        int l_page = m_manager.getRoot();

        if (l_page < 0)
        {
            return false;
        }

        // Mode 1 is used for every removal.
        BTreeRemoveResult l_result = remove(l_page, p_comparator, p_parameter, 1);

        // The root holds only its last slot. For a leaf that is the 0 marker, so the tree becomes
        // empty. For an inner page, its only child becomes the root.
        if (l_result.m_isUnderflow && m_manager.getFirst(l_page) == m_size1)
        {
            m_manager.setRoot(m_manager.isLeaf(l_page) ? -1 : (int) m_manager.getData(l_page, m_size1));
            m_manager.delete(l_page);
        }

        return l_result.m_found;
    }

    public BLongCursor first() throws DataSourceException
    {
        int l_page = m_manager.getRoot();

        return l_page < 0 ? null : first(l_page);
    }

    public BLongCursor last() throws DataSourceException
    {
        int l_page = m_manager.getRoot();

        return l_page < 0 ? null : last(l_page);
    }

    public BLongCursor find(final BLongTreeComparator p_comparator, final Object p_parameter, final int p_mode) throws DataSourceException
    {
        int l_page = m_manager.getRoot();

        return l_page < 0 ? null : find(l_page, p_comparator, p_parameter, p_mode);
    }

    private void clear(final int p_page) throws DataSourceException
    {
        if (!m_manager.isLeaf(p_page))
        {
            // Deletes each subtree before the page that points to it.
            for (int l_index = m_manager.getFirst(p_page) ; l_index < m_size ; l_index++)
            {
                clear((int) m_manager.getData(p_page, l_index));
            }
        }

        m_manager.delete(p_page);
    }

    public void clear() throws DataSourceException
    {
        int l_page = m_manager.getRoot();

        if (l_page >= 0)
        {
            clear(l_page);

            m_manager.setRoot(-1);
        }
    }
}
