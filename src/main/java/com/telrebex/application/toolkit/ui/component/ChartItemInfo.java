package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.ApplicationColor;

/**
 * One item of a chart: its value and the colour it is filled with.
 */
public class ChartItemInfo
{
    private float m_chartValue;
    private ApplicationColor m_fillColor;

    public float getValue()
    {
        return m_chartValue;
    }

    public void setValue(final float value)
    {
        m_chartValue = value;
    }

    public ApplicationColor getFillColor()
    {
        return m_fillColor;
    }

    public void setFillColor(final ApplicationColor color)
    {
        m_fillColor = color;
    }
}
