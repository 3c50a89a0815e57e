package com.telrebex.application.toolkit.ui.control;

/**
 * Told when the user changes the value a control shows (text typed, item picked, switch moved).
 */
public interface ValueControlActionListener extends ControlActionListener {
    void onValueChange(Control sender);
}
