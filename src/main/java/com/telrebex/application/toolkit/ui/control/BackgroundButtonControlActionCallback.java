package com.telrebex.application.toolkit.ui.control;

/**
 * What a platform background button calls on its control.
 */
public interface BackgroundButtonControlActionCallback extends ControlActionCallback {
    /**
     * Fired by the platform widget when the button is held down.
     */
    void fireOnLongPress();
}
