/*
 * Names one slot of a DataManager's root table by index. The manager is passed to each call, so
 * the same DataRoot can read or write that slot in any manager.
 */
package com.telrebex.common.core.bl.datamanager;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * One entry of a DataManager's root table, by index.
 */
public final class DataRoot {

    private final int m_index;

    public DataRoot(int index) {
        m_index = index;
    }

    public int getRoot(DataManager manager) throws DataSourceException {
        return manager.getRoot(m_index);
    }

    public void setRoot(DataManager manager, int value) throws DataSourceException {
        manager.setRoot(m_index, value);
    }

    public String toString() {
        return "root#" + m_index;
    }
}
