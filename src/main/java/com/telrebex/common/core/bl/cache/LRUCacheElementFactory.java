package com.telrebex.common.core.bl.cache;

/**
 * Makes the (not yet loaded) entry of an index for an LRUCache.
 */
public interface LRUCacheElementFactory {

    LRUCacheElement createElement(int index);
}
