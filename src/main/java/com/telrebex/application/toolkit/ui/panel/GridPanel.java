package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * A panel whose platform peer arranges the children (Grid layout).
 */
public class GridPanel extends Panel
{
    public GridPanel(final UIApplication application, final String name)
    {
        super(application, name);
        m_widget = UIPlatform.getPanelFactory().createGridPanel(this);
    }
}
