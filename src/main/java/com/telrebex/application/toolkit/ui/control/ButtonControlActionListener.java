package com.telrebex.application.toolkit.ui.control;

/**
 * Told when a button is held down.
 */
public interface ButtonControlActionListener extends ControlActionListener {
    void onLongPress(ButtonControl sender);
}
