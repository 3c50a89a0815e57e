package com.telrebex.application.toolkit.ui.control;

public interface EnterKeyActionCallback extends ControlActionCallback {
    void fireEnterKeyPressed();
    void fireEscapeKeyPressed();
}
