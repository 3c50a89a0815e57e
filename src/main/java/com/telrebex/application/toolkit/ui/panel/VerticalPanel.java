package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.Drawable;
import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * A table panel of one column: each child goes in a new row.
 */
public class VerticalPanel extends TablePanel
{
    public VerticalPanel(final UIApplication application, final String name)
    {
        super(application, name);
    }

    protected VerticalPanel(final UIApplication application, final String name, final boolean scrollable, final int type)
    {
        super(application, name, scrollable, type);
    }

    protected VerticalPanel _I_VerticalPanel()
    {
        return (VerticalPanel)_I_Panel();
    }

    public int add(final Drawable drawable, final String constraints)
    {
        if(getWidgetCount() > 0)
        {
            super.startNewRow();
        }
        return super.add(drawable, constraints);
    }

    /**
     * Sets the width of the panel's column.
     */
    public void setPanelWidth(final int type, final int width)
    {
        setColumnWidth(0, type, width);
    }
}
