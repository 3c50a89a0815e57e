package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * A vertical panel that scrolls when its rows are taller than it.
 */
public class ScrollableVerticalPanel extends VerticalPanel
{
    public ScrollableVerticalPanel(final UIApplication application, final String name)
    {
        super(application, name, true, TYPE_TABLE);
    }
}
