package com.telrebex.application.toolkit.ui.control;

public interface ToolBarActionListener extends ControlActionListener {
    void onToolBarButtonClicked(ToolBar toolBar, int buttonIndex, ToolBarButton button, boolean byProgram);
}
