package com.telrebex.application.toolkit.ui.control;

/**
 * One button of a tool bar.
 */
public class ToolBarButton {
}
