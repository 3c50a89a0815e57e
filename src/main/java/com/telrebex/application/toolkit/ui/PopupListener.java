/*
 * Adds input events and show or hide notices to the container callbacks.
 */
package com.telrebex.application.toolkit.ui;

public interface PopupListener extends ContainerListener
{
    public void onInputEvent(Popup popup, InputEvent event);

    public void onShow(Screen screen, Popup popup, boolean shown);
}
