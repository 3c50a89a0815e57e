/*
 * Contacts are created, imported from an existing item or removed here, and each call can throw
 * PIMException.
 */
package com.telrebex.application.toolkit.ui.platform.pim;

/**
 * The device's contacts.
 */
public interface IContactList extends IPIMList {
    public IPIMItem createContact() throws PIMException;

    public IPIMItem importContact(IPIMItem contact) throws PIMException;

    public void removeContact(IPIMItem contact) throws PIMException;
}
