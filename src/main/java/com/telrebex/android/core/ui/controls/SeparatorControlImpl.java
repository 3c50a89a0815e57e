/*
 * Sizes a plain view to the width and height given; each setter asks for a new layout so the
 * change takes effect.
 */
package com.telrebex.android.core.ui.controls;

import android.view.View;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.ISeparatorControl;

/**
 * A blank view of the width and height set (0 until set), filled with the back color.
 */
public class SeparatorControlImpl extends ControlImpl implements ISeparatorControl
{
    private int m_width;
    private int m_height;

    public SeparatorControlImpl(Control control)
    {
        super(control);
        m_view = new View(getContext());
    }

    public void setWidth(int width)
    {
        m_width = width;
        invalidateLayout();
    }

    public void setHeight(int height)
    {
        m_height = height;
        invalidateLayout();
    }

    @Override
    public Dimension getPreferredDimensions()
    {
        // A gone separator reports 0 by 0, so it takes no room even with a size set.
        if (m_view.getVisibility() == View.GONE)
        {
            return new Dimension(0, 0);
        }
        return new Dimension(m_width, m_height);
    }
}
