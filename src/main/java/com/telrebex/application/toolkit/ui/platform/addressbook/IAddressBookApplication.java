package com.telrebex.application.toolkit.ui.platform.addressbook;

/**
 * The device's address book application.
 */
public interface IAddressBookApplication {
}
