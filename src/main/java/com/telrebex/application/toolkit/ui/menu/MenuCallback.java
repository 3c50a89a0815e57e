package com.telrebex.application.toolkit.ui.menu;

/**
 * Called by the platform before it shows the menu.
 */
public interface MenuCallback
{
    public void onConfigure();
}
