package com.telrebex.application.toolkit.ui.control;

/**
 * What a platform repeatable control calls on its control.
 */
public interface RepeatableControlActionCallback extends ControlActionCallback {
    void fireSelectionChanged(int group, int row);
    void fireEnterKeyDown(int group, int row);
}
