package com.telrebex.application.toolkit.ui.panel;

public interface PageableHorizontalPanelListener
{
}
