package com.telrebex.application.toolkit.ui.platform.pim;

import com.telrebex.application.toolkit.ui.collections.List;

/**
 * The device's personal information: lists of contacts, events and to-dos, listed by name and
 * opened by name.
 */
public interface IPIM {
    public List listContactLists() throws PIMException;

    public IContactList openContactList(String listName) throws PIMException;

    public List listEventLists() throws PIMException;

    public IEventList openEventList(String listName) throws PIMException;

    public List listToDoLists() throws PIMException;

    public IToDoList openToDoList(String listName) throws PIMException;
}
