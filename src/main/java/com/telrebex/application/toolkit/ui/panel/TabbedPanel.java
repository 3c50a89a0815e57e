package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IPanel;
import com.telrebex.application.toolkit.ui.platform.ITabbedPanel;

/**
 * Panels behind tabs: one panel shows at a time, chosen by its tab or by showTab.
 */
public class TabbedPanel extends Panel
{
    public TabbedPanel(final UIApplication application, final String name)
    {
        super(application, name);
        m_widget = UIPlatform.getPanelFactory().createTabbedPanel(this);
    }

    private ITabbedPanel getTabbedPanel()
    {
        return (ITabbedPanel)m_widget;
    }

    /**
     * Adds a panel behind a new tab.
     *
     * @return the index of the tab
     */
    public int add(final TabHeader header, final Panel panel)
    {
        addChild(panel);
        return getTabbedPanel().add((IPanel)panel.getDrawable(), header);
    }

    /**
     * Shows the panel of the tab at index.
     */
    public void showTab(final int index)
    {
        getTabbedPanel().show(index);
    }

    public void hideTab(final int index)
    {
        getTabbedPanel().hide(index);
    }
}
