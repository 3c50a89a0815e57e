/*
 * Keeps addresses in an ArrayList that MessageImpl exposes and copies out as an array.
 */
package com.telrebex.android.core.platform.messaging;

import java.util.ArrayList;

import com.telrebex.application.toolkit.ui.platform.email.IRecipientList;

/**
 * The addresses of a message, in the order they were added.
 */
public class RecipientListImpl implements IRecipientList {
    private final ArrayList<String> m_addresses = new ArrayList<String>();

    /**
     * Duplicates and null are kept as given; nothing is checked.
     */
    public void addAddress(String address) {
        m_addresses.add(address);
    }

    public void clear() {
        m_addresses.clear();
    }

    /**
     * The array is new, so later additions or clear do not change it.
     */
    String[] toArray() {
        return m_addresses.toArray(new String[m_addresses.size()]);
    }
}
