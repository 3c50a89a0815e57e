package com.telrebex.android.core.ui.panels;

import com.telrebex.application.toolkit.ui.panel.StackPanel;
import com.telrebex.application.toolkit.ui.platform.IStackPanel;

/**
 * The Android peer of a stack panel: a table of one child per row, of which only the selected
 * child is visible (the toolkit panel hides the others).
 */
public class StackPanelImpl extends TablePanelImpl implements IStackPanel
{
    public StackPanelImpl(final StackPanel panel)
    {
        super(panel, false, 0, 0);
    }
}
