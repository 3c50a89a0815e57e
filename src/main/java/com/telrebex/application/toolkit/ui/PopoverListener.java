/*
 * Adds popover dismissal, together with its Screen, to the container callbacks.
 */
package com.telrebex.application.toolkit.ui;

public interface PopoverListener extends ContainerListener
{
    public void onDismiss(Screen screen, Popover popover);
}
