package com.telrebex.application.toolkit.ui.control;

public interface BackgroundButtonControlActionListener extends ControlActionListener {
    void onLongPress(BackgroundButtonControl sender);
}
