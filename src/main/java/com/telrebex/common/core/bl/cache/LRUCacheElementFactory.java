package com.telrebex.common.core.bl.cache;

public interface LRUCacheElementFactory {
}
