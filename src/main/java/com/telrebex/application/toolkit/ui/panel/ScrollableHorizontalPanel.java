package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.Drawable;
import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * A horizontal panel that scrolls sideways, column by column, and tells its
 * ScrollableContainerListeners which columns come into and leave view.
 */
public class ScrollableHorizontalPanel extends HorizontalPanel
{
    public ScrollableHorizontalPanel(final UIApplication application, final String name)
    {
        super(application, name, true, TYPE_TABLE);
    }

    public void fireOnReveal(final Drawable drawable)
    {
        callOnReveal(drawable);
    }

    public void fireOnConceal(final Drawable drawable)
    {
        callOnConceal(drawable);
    }
}
