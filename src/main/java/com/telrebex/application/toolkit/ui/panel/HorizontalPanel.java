package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * A table panel of one row: each child goes in the next column.
 */
public class HorizontalPanel extends TablePanel
{
    public HorizontalPanel(final UIApplication application, final String name)
    {
        super(application, name);
    }

    protected HorizontalPanel(final UIApplication application, final String name, final boolean scrollable, final int type)
    {
        super(application, name, scrollable, type);
    }

    protected HorizontalPanel _I_HorizontalPanel()
    {
        return (HorizontalPanel)_I_Panel();
    }

    /**
     * A horizontal panel has a single row.
     */
    public int startNewRow()
    {
        return m_row;
    }

    /**
     * Sets the height of the panel's row.
     */
    public void setPanelHeight(final int type, final int height)
    {
        setRowHeight(0, type, height);
    }
}
