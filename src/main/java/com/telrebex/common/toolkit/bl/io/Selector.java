package com.telrebex.common.toolkit.bl.io;

/**
 * Watches connections and tells their handlers when they can be read or accepted.
 */
public interface Selector
{
    void resume(SelectorKey key) throws IOException;

    void close();
}
