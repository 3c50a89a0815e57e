package com.telrebex.common.core.bl.cache;

import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Cache of a bounded number of entries by index; the least recently used entry is dropped (and
 * stored first when changed) to make room.
 */
public interface LRUCache {

    /**
     * The entry of index, loaded if needed. With bReadOnly false the entry is marked changed and is
     * stored on commit.
     */
    LRUCacheElement getElement(int index, boolean bReadOnly) throws IOException;

    /**
     * Stores every changed entry.
     */
    void commit() throws IOException;

    /**
     * Drops every entry, changed or not.
     */
    void clear();

    void close();
}
