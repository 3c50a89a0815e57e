package com.telrebex.application.toolkit.ui.control;

/**
 * Called by the platform widget when the user ends editing with Enter.
 */
public interface EnterKeyActionCallback extends ControlActionCallback {
    void fireEnterKeyPressed();
}
