package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.Drawable;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * A panel that holds several children in the same place and shows one of them at a time: the
 * first one added until another is selected.
 */
public class StackPanel extends Panel
{
    private Drawable m_selected;

    public StackPanel(final UIApplication application, final String name)
    {
        super(application, name);
        m_widget = UIPlatform.getPanelFactory().createStackPanel(this);
    }

    protected StackPanel _I_StackPanel()
    {
        return (StackPanel)_I_Panel();
    }

    /**
     * Each child takes a row of its own; only the selected child is visible, so only its row
     * takes room.
     */
    public int add(final Drawable drawable, final String constraints)
    {
        if(getWidgetCount() > 0)
        {
            super.startNewRow();
        }
        int row = super.add(drawable, constraints);

        if(m_selected == null)
        {
            m_selected = drawable;
        }
        else
        {
            drawable.setVisible(false);
        }
        return row;
    }

    /**
     * Shows the given child and hides the others.
     */
    public void select(final Drawable drawable)
    {
        select(drawable, 0);
    }

    /**
     * Shows the given child and hides the others.
     *
     * @param animationType how the change shows (the Android panel switches at once)
     */
    public void select(final Drawable drawable, final int animationType)
    {
        m_selected = drawable;

        for(int i = 0, count = getWidgetCount(); i < count; i++)
        {
            Drawable child = (Drawable)getWidget(i);

            if(child != null)
            {
                child.setVisible(child == drawable);
            }
        }
        layout();
    }

    public Drawable getSelected()
    {
        return m_selected;
    }
}
