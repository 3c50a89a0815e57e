package com.telrebex.android.core.ui.backgrounds;

import android.graphics.drawable.GradientDrawable;

import com.telrebex.application.toolkit.ui.ApplicationColor;

/**
 * A plain colour or a gradient, rectangular or with rounded corners, with an optional border line.
 */
public class ColorBackgroundImpl extends BackgroundImpl
{
    /** The corner radius of rounded backgrounds, in pixels. */
    public static final int ROUNDED_RADIUS = 8;

    private final int[] m_colors;
    private final GradientDrawable.Orientation m_orientation;
    private final ApplicationColor m_borderColor;
    private final int m_borderWidth;
    private final boolean m_rounded;

    /**
     * @param colors one colour for a plain background, or the gradient's colours in order
     * @param orientation the gradient's direction (unused for one colour)
     * @param borderColor the border line's colour, or null for none
     * @param borderWidth the border line's width; 1 when not positive and a colour is given
     * @param rounded true for rounded corners
     */
    public ColorBackgroundImpl(final ApplicationColor[] colors, final GradientDrawable.Orientation orientation, final ApplicationColor borderColor, final int borderWidth, final boolean rounded)
    {
        m_colors = new int[colors.length];
        for(int i = 0; i < colors.length; i++)
        {
            m_colors[i] = (colors[i] != null) ? colors[i].getValue() : 0;
        }
        m_orientation = orientation;
        m_borderColor = borderColor;
        m_borderWidth = (borderWidth > 0) ? borderWidth : 1;
        m_rounded = rounded;
    }

    protected android.graphics.drawable.Drawable createDrawable()
    {
        GradientDrawable drawable;

        if(m_colors.length == 1)
        {
            drawable = new GradientDrawable();
            drawable.setColor(m_colors[0]);
        }
        else
        {
            drawable = new GradientDrawable(m_orientation, m_colors);
        }
        if(m_borderColor != null)
        {
            drawable.setStroke(m_borderWidth, m_borderColor.getValue());
        }
        if(m_rounded)
        {
            drawable.setCornerRadius(ROUNDED_RADIUS);
        }
        return drawable;
    }
}
