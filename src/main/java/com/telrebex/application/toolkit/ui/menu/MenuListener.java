package com.telrebex.application.toolkit.ui.menu;

public interface MenuListener
{
    /**
     * The menu is about to show: the listener can change its actions.
     */
    public void configure(Menu menu);
}
