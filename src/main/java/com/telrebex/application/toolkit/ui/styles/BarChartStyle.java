/*
 * Bar chart style under the name BarChart, with its native style taken from the container style's
 * BarChart entry. On top of the chart values it holds whether bars get a border (true at first),
 * whether they carry a label (false at first) and a bar visual style number (0 at first). Each
 * getter hands out the same Value holder every time, and the setters change it through setValue.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.bl.utils.Value;
import com.telrebex.application.toolkit.ui.UIApplication;

public class BarChartStyle extends ChartStyle
{
    private final Value m_barBorderDrawn = new Value(true);
    private final Value m_barLabelShown = new Value(false);
    private final Value m_barVisualStyle = new Value(0);
    public static final String NAME = "BarChart";

    public BarChartStyle(final UIApplication application)
    {
        super(application, NAME);
    }

    /**
     * Lets subclasses keep these values under their own style name.
     */
    protected BarChartStyle(final UIApplication application, final String name)
    {
        super(application, name);
    }

    @Override
    protected VisualStyle getNativeStyle()
    {
        ContainerStyle containerStyle = this.loadNativeStyle();

        // Null when loadNativeStyle() finds no container style.
        return containerStyle == null ? null : containerStyle.BarChart;
    }

    public Value getBarBorderDrawn()
    {
        return m_barBorderDrawn;
    }

    public void setBarBorderDrawn(final boolean value)
    {
        m_barBorderDrawn.setValue(value);
    }

    public Value getBarLabelShown()
    {
        return m_barLabelShown;
    }

    public void setBarLabelShown(final boolean value)
    {
        m_barLabelShown.setValue(value);
    }

    public Value getBarVisualStyle()
    {
        return m_barVisualStyle;
    }

    public void setBarVisualStyle(final int value)
    {
        m_barVisualStyle.setValue(value);
    }
}
