package com.telrebex.application.toolkit.ui.platform.pim;

/**
 * The device's to-do items.
 */
public interface IToDoList extends IPIMList {
}
