package com.telrebex.application.toolkit.ui.control;

/**
 * Called by the platform widget when the user has changed the value it shows.
 */
public interface ValueControlActionCallback extends ControlActionCallback {
    void fireControlValueChangeEvent(int how);
}
