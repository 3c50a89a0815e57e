package com.telrebex.application.toolkit.ui;

/**
 * Called by the platform when a popover is dismissed.
 */
public interface PopoverListenerCallback extends ContainerListenerCallback
{
    public void onDismiss();
}
