package com.telrebex.application.toolkit.ui.platform.email;

/**
 * The addresses a message goes to, in the order they were added.
 */
public interface IRecipientList {
    public void addAddress(String address);

    public void clear();
}
