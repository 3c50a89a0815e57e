package com.telrebex.android.core.ui.controls;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Keeps one drawable for each state of a control (plain, focused, selected, disabled) and makes
 * the state list drawable that shows the right one. A state without a drawable shows the plain
 * one.
 */
public class MultiStateDrawableContainer
{
    private Drawable m_enabled;
    private Drawable m_focused;
    private Drawable m_selected;
    private Drawable m_disabled;

    public void setEnabled(Drawable drawable)
    {
        m_enabled = drawable;
    }

    public void setFocused(Drawable drawable)
    {
        m_focused = drawable;
    }

    public void setSelected(Drawable drawable)
    {
        m_selected = drawable;
    }

    public void setDisabled(Drawable drawable)
    {
        m_disabled = drawable;
    }

    /**
     * @return the tallest of the drawables' heights, or 0
     */
    public int getMaxHeight()
    {
        int height = 0;
        Drawable[] all = { m_enabled, m_focused, m_selected, m_disabled };
        for (Drawable d : all)
        {
            if (d != null)
            {
                height = Math.max(height, d.getIntrinsicHeight());
            }
        }
        return height;
    }

    /**
     * @return a new state list drawable of the drawables set, or null when none is set
     */
    public StateListDrawable getStateListDrawable()
    {
        if (m_enabled == null && m_focused == null && m_selected == null && m_disabled == null)
        {
            return null;
        }
        StateListDrawable list = new StateListDrawable();
        // The first matching entry is shown, so the most specific states come first.
        if (m_disabled != null)
        {
            list.addState(new int[] { -android.R.attr.state_enabled }, m_disabled);
        }
        if (m_selected != null)
        {
            list.addState(new int[] { android.R.attr.state_pressed }, m_selected);
            list.addState(new int[] { android.R.attr.state_selected }, m_selected);
        }
        if (m_focused != null)
        {
            list.addState(new int[] { android.R.attr.state_focused }, m_focused);
        }
        if (m_enabled != null)
        {
            list.addState(new int[0], m_enabled);
        }
        return list;
    }
}
