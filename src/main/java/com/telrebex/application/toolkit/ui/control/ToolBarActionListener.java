package com.telrebex.application.toolkit.ui.control;

/**
 * Told which tool bar button was clicked, by the user or by the program.
 */
public interface ToolBarActionListener extends ControlActionListener {
    void onToolBarButtonClicked(ToolBar toolBar, int buttonIndex, ToolBarButton button, boolean byProgram);
}
