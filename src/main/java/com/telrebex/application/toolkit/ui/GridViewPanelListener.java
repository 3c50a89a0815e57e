package com.telrebex.application.toolkit.ui;

/**
 * An interface through which a GridViewPanel can be observed and manipulated.
 */
public interface GridViewPanelListener extends TableViewPanelListener
{
}
