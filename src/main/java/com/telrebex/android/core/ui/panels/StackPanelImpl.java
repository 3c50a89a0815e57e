package com.telrebex.android.core.ui.panels;

import com.telrebex.application.toolkit.ui.panel.StackPanel;
import com.telrebex.application.toolkit.ui.platform.IStackPanel;

/**
 * The Android peer of a stack panel: a table of one child per row, of which only the selected
 * child is visible (the toolkit panel hides the others). The table gives the panel the size its
 * visible child wants; every child is laid out over the whole panel.
 */
public class StackPanelImpl extends TablePanelImpl implements IStackPanel
{
    public StackPanelImpl(final StackPanel panel)
    {
        super(panel, false, 0, 0);
    }

    public void layoutComponents(final int width, final int height)
    {
        for(int i = 0; i < getComponentCount(); i++)
        {
            getDrawableComponent(i).setDimensions(0, 0, width, height);
        }
    }
}
