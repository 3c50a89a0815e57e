package com.telrebex.application.toolkit.ui.control;

/**
 * Told when a background button is held down.
 */
public interface BackgroundButtonControlActionListener extends ControlActionListener {
    void onLongPress(BackgroundButtonControl sender);
}
