package com.telrebex.application.toolkit.ui.platform.pim;

import com.telrebex.common.toolkit.bl.IDate;

/**
 * The events of a calendar of the device; items can also be searched by a time range.
 */
public interface IEventList extends IPIMList {
    public IPIMItem createEvent() throws PIMException;

    public IPIMItem importEvent(IPIMItem event) throws PIMException;

    public void removeEvent(IPIMItem event) throws PIMException;

    public IPIMIterator items(int searchType, IDate start, IDate end) throws PIMException;
}
