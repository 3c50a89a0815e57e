package com.telrebex.common.core.bl.cache;

public class LRUCacheElement {
}
