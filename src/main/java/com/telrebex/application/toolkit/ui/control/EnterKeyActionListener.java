package com.telrebex.application.toolkit.ui.control;

/**
 * Told when the user ends editing with Enter (the keyboard's done/go key) or leaves with Escape.
 */
public interface EnterKeyActionListener extends ControlActionListener {
    void onEnterKeyPressed(Control sender);
    void onEscapeKeyPressed(Control sender);
}
