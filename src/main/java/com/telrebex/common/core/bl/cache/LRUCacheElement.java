package com.telrebex.common.core.bl.cache;

import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * An entry of an LRUCache, loaded from and stored to its backing store through the cache's
 * factory.
 */
public interface LRUCacheElement {

    int getIndex();

    void load(LRUCacheElementFactory factory) throws IOException;

    void store(LRUCacheElementFactory factory) throws IOException;
}
