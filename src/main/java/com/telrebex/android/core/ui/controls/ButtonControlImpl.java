package com.telrebex.android.core.ui.controls;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.IButtonControl;

/**
 * Peer of a push button with a text: a ButtonView drawn with a back color and a border color for
 * each state.
 */
public class ButtonControlImpl extends BaseButtonControlImpl implements IButtonControl
{
    /** Back and border colors by state: plain, focused, selected, disabled. */
    private ApplicationColor[] m_backColors = new ApplicationColor[4];
    private ApplicationColor[] m_borderColors = new ApplicationColor[4];
    private boolean m_showFocusRectangle;

    public ButtonControlImpl(Control control)
    {
        super(control);
    }

    private GradientDrawable frame(int state)
    {
        ApplicationColor back = m_backColors[state] != null ? m_backColors[state] : m_backColors[0];
        ApplicationColor border = m_borderColors[state] != null ? m_borderColors[state] : m_borderColors[0];
        if (state == 1 && m_showFocusRectangle && m_borderColors[1] == null)
        {
            border = m_foreColor;
        }
        GradientDrawable d = new GradientDrawable();
        d.setColor(back != null ? back.getValue() : Color.TRANSPARENT);
        if (border != null)
        {
            d.setStroke(1, border.getValue());
        }
        return d;
    }

    /**
     * Draws the button from its back and border colors; a state without a color of its own shows
     * the plain one.
     */
    private void applyColors()
    {
        StateListDrawable list = new StateListDrawable();
        list.addState(new int[] { -android.R.attr.state_enabled }, frame(3));
        list.addState(new int[] { android.R.attr.state_pressed }, frame(2));
        list.addState(new int[] { android.R.attr.state_focused }, frame(1));
        list.addState(new int[0], frame(0));
        m_buttonView.setBackgroundDrawable(list);
    }

    @Override
    public void setBackColor(ApplicationColor color)
    {
        m_backColors[0] = color;
        applyColors();
    }

    @Override
    public void setFocusedBackColor(ApplicationColor color)
    {
        m_backColors[1] = color;
        applyColors();
    }

    public void setSelectedBackColor(ApplicationColor color)
    {
        m_backColors[2] = color;
        applyColors();
    }

    @Override
    public void setDisabledBackColor(ApplicationColor color)
    {
        m_backColors[3] = color;
        applyColors();
    }

    public void setBorderColor(ApplicationColor color)
    {
        m_borderColors[0] = color;
        applyColors();
    }

    public void setFocusedBorderColor(ApplicationColor color)
    {
        m_borderColors[1] = color;
        applyColors();
    }

    public void setSelectedBorderColor(ApplicationColor color)
    {
        m_borderColors[2] = color;
        applyColors();
    }

    public void setDisabledBorderColor(ApplicationColor color)
    {
        m_borderColors[3] = color;
        applyColors();
    }

    /**
     * Draws a frame in the text color around the focused button when it has no focused border
     * color.
     */
    public void setShowFocusRectangle(boolean show)
    {
        m_showFocusRectangle = show;
        applyColors();
    }
}
