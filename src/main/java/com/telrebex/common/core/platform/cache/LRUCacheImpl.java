package com.telrebex.common.core.platform.cache;

public class LRUCacheImpl {
}
