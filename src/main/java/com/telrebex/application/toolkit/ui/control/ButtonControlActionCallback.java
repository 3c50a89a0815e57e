package com.telrebex.application.toolkit.ui.control;

/**
 * What a platform button calls on its button control.
 */
public interface ButtonControlActionCallback extends ControlActionCallback {
    /**
     * Fired by the platform widget when the button is held down.
     */
    void fireOnLongPress();
}
