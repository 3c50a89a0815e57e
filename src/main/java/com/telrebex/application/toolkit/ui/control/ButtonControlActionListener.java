package com.telrebex.application.toolkit.ui.control;

public interface ButtonControlActionListener extends ControlActionListener {
    void onLongPress(ButtonControl sender);
}
