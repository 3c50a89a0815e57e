package com.telrebex.application.toolkit.ui.platform.pim;

/**
 * Walks the items of a list.
 */
public interface IPIMIterator {
    public boolean hasMoreItems() throws PIMException;

    public IPIMItem getNextItem() throws PIMException;
}
