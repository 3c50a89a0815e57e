package com.telrebex.application.toolkit.ui.control;

/**
 * What a platform widget calls on its control when the user taps it or moves the focus.
 */
public interface ControlActionCallback {
    void fireOnClick();
    void fireOnFocusGained();
    void fireOnFocusLost();
}
