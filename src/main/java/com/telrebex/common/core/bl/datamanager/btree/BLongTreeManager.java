/*
 * Stores the pages of a long-valued B-tree in a DataManager, each page being one fixed 528-byte
 * block. The block holds four int header fields at offsets 0, 4, 8 and 12 (leaf flag, first used
 * slot, next leaf, previous leaf), followed by 64 long slots. Every accessor adds a fixed offset
 * to the page handle and reads or writes through the DataManager, so a page handle is a byte
 * address within it. The root page handle is held by the DataRoot, which also reads and writes it
 * through the same DataManager.
 */
package com.telrebex.common.core.bl.datamanager.btree;

import com.telrebex.common.core.bl.datamanager.DataManager;
import com.telrebex.common.core.bl.datamanager.DataRoot;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * BLongManager over a DataManager: as BIntTreeManager, with 8-byte slots. A page holds leaf flag, first, next and
 * previous (ints) followed by the slots.
 */
public final class BLongTreeManager implements BLongManager
{
    private static final int DATA_SIZE = 64;
    private static final int HEADER = 16;
    /**
     * 528 bytes: the 16-byte header plus 64 slots of 8 bytes each (DATA_SIZE << 3 = 512).
     */
    private static final int PAGE_BYTES = HEADER + (DATA_SIZE << 3);

    private final DataManager m_data;
    private final DataRoot m_root;

    public BLongTreeManager(DataManager p_data, DataRoot p_root)
    {
        m_data = p_data;
        m_root = p_root;
    }

    public int getDataSize()
    {
        return DATA_SIZE;
    }

    public int create(boolean p_isLeaf, int p_first) throws DataSourceException
    {
        // Only the leaf flag and the first used slot are written here; next and previous keep
        // whatever the allocation leaves at offsets 8 and 12.
        int page = m_data.allocate(PAGE_BYTES, true);
        m_data.setInt(page, p_isLeaf ? 1 : 0);
        m_data.setInt(page + 4, p_first);
        return page;
    }

    public void delete(int p_page) throws DataSourceException
    {
        m_data.release(p_page, PAGE_BYTES);
    }

    public boolean isLeaf(int p_page) throws DataSourceException
    {
        return m_data.getInt(p_page) != 0;
    }

    public int getFirst(int p_page) throws DataSourceException
    {
        return m_data.getInt(p_page + 4);
    }

    public void setFirst(int p_page, int p_first) throws DataSourceException
    {
        m_data.setInt(p_page + 4, p_first);
    }

    public int getNext(int p_page) throws DataSourceException
    {
        return m_data.getInt(p_page + 8);
    }

    public void setNext(int p_page, int p_next) throws DataSourceException
    {
        m_data.setInt(p_page + 8, p_next);
    }

    public int getPrevious(int p_page) throws DataSourceException
    {
        return m_data.getInt(p_page + 12);
    }

    public void setPrevious(int p_page, int p_previous) throws DataSourceException
    {
        m_data.setInt(p_page + 12, p_previous);
    }

    public long getData(int p_page, int p_index) throws DataSourceException
    {
        // A slot's address is page + 16 + index * 8, so slot 3 of page p is read at p + 40.
        return m_data.getLong(p_page + HEADER + (p_index << 3));
    }

    public void setData(int p_page, int p_index, long p_value) throws DataSourceException
    {
        m_data.setLong(p_page + HEADER + (p_index << 3), p_value);
    }

    public void clear(int p_page, int p_index, int p_count) throws DataSourceException
    {
        // A zero or negative count writes nothing; otherwise count * 8 bytes are cleared, starting
        // at the address of slot p_index.
        if (p_count > 0)
        {
            m_data.clear(p_page + HEADER + (p_index << 3), p_count << 3);
        }
    }

    public void copy(int p_sourcePage, int p_sourceIndex, int p_targetPage, int p_targetIndex, int p_count) throws DataSourceException
    {
        // All source slots are read into a buffer before any is written, so the source and target
        // ranges may overlap on the same page, as when slots are shifted up by one to open a gap.
        // A count of 0 or less copies nothing.
        long[] slots = new long[p_count > 0 ? p_count : 0];
        for (int i = 0; i < slots.length; i++)
        {
            slots[i] = getData(p_sourcePage, p_sourceIndex + i);
        }
        for (int i = 0; i < slots.length; i++)
        {
            setData(p_targetPage, p_targetIndex + i, slots[i]);
        }
    }

    public int getRoot() throws DataSourceException
    {
        return m_root.getRoot(m_data);
    }

    public void setRoot(int p_page) throws DataSourceException
    {
        m_root.setRoot(m_data, p_page);
    }
}
