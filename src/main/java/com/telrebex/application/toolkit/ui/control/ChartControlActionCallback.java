package com.telrebex.application.toolkit.ui.control;

public interface ChartControlActionCallback extends ControlActionCallback {
    void fireSelectionChange(int selIndex);
}
