package com.telrebex.application.toolkit.ui.control;

/**
 * Listener allow define methods to handle control actions
 */
public interface ImageButtonControlActionListener extends ControlActionListener {

    /**
     * Handling long press on button
     * @param sender which fired event
     */
    public void onLongPress(ImageButtonControl sender);

}
