/*
 * Caches elements by int index in an access-ordered LinkedHashMap, so iteration starts at the
 * least recently used entry. getElement makes room, then creates and loads a missing element
 * through the factory. A non-read-only fetch marks the index dirty. Dirty elements are stored back
 * on eviction or commit, while clear and close drop everything unstored.
 */
package com.telrebex.common.core.platform.cache;

import com.telrebex.common.core.bl.cache.LRUCache;
import com.telrebex.common.core.bl.cache.LRUCacheElement;
import com.telrebex.common.core.bl.cache.LRUCacheElementFactory;
import com.telrebex.common.toolkit.bl.io.IOException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRUCache on an access-ordered LinkedHashMap.
 */
public final class LRUCacheImpl implements LRUCache {

    private final LRUCacheElementFactory m_factory;
    private final int m_maxSize;
    /**
     * The true argument selects access order, so each get moves its entry to the end.
     */
    private final LinkedHashMap m_elements = new LinkedHashMap(16, 0.75f, true);
    private final java.util.HashSet m_dirty = new java.util.HashSet();

    public LRUCacheImpl(LRUCacheElementFactory factory, int maxSize) {
        m_factory = factory;
        // A maxSize of zero or less is treated as 1.
        m_maxSize = maxSize > 0 ? maxSize : 1;
    }

    public synchronized LRUCacheElement getElement(int index, boolean bReadOnly) throws IOException {
        Integer key = Integer.valueOf(index);
        LRUCacheElement e = (LRUCacheElement) m_elements.get(key);
        if (e == null) {
            // Room is made before the put. With maxSize 2 and two entries, the eldest is evicted
            // first, so the size never passes m_maxSize. If load throws, nothing is added, though
            // an entry may already be gone.
            makeRoom();
            e = m_factory.createElement(index);
            e.load(m_factory);
            m_elements.put(key, e);
        }
        if (!bReadOnly) {
            // Even an element already cached is marked, because the caller may now change it.
            m_dirty.add(key);
        }
        return e;
    }

    private void makeRoom() throws IOException {
        while (m_elements.size() >= m_maxSize) {
            Iterator it = m_elements.entrySet().iterator();
            Map.Entry eldest = (Map.Entry) it.next();
            if (m_dirty.contains(eldest.getKey())) {
                ((LRUCacheElement) eldest.getValue()).store(m_factory);
                m_dirty.remove(eldest.getKey());
            }
            it.remove();
        }
    }

    public synchronized void commit() throws IOException {
        Iterator it = m_dirty.iterator();
        while (it.hasNext()) {
            LRUCacheElement e = (LRUCacheElement) m_elements.get(it.next());
            e.store(m_factory);
            // An index leaves the dirty set only after its store succeeds, so a failing store
            // leaves the rest dirty.
            it.remove();
        }
    }

    public synchronized void clear() {
        m_elements.clear();
        m_dirty.clear();
    }

    public synchronized void close() {
        clear();
    }
}
