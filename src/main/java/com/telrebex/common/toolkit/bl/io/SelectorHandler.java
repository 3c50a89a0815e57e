package com.telrebex.common.toolkit.bl.io;

public interface SelectorHandler
{
    /**
     * The connection of key saw activity (nOperation); the selector stops watching it until
     * selector.resume(key).
     */
    void onActivity(SelectorKey key, Selector selector, int nOperation) throws IOException;
}
