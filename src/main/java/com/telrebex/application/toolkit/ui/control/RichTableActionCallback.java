package com.telrebex.application.toolkit.ui.control;

/**
 * What a platform rich table calls on its rich table control.
 */
public interface RichTableActionCallback extends ControlActionCallback {
    void fireEnterKeyDown(int item);
    void fireSelectionChange(int row);
}
