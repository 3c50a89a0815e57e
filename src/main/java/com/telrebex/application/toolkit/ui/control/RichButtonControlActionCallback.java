package com.telrebex.application.toolkit.ui.control;

/**
 * RichButtonControlActionCallback 
 * 
 * Callback through which the platform layer notifies the rich button
 * about user actions.
 * 
 * see ControlActionCallback
 */
public interface RichButtonControlActionCallback extends ControlActionCallback {
    /**
     * Fire long press on rich button
     */
    public void fireOnLongPress();
}
