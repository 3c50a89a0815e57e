package com.telrebex.application.toolkit.ui.control;

public interface BackgroundButtonControlActionCallback extends ControlActionCallback {
    /**
     * Fired by the platform widget when the button is held down.
     */
    void fireOnLongPress();
}
