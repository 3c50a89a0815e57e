package com.telrebex.application.toolkit.ui.control;

public interface RichTableActionCallback extends ControlActionCallback {
    void fireEnterKeyDown(int item);
    void fireSelectionChange(int row);
}
