/*
 * Line chart style that extends the bar chart style and falls back on the LineChart entry of the
 * native container style, or on nothing when none exists.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.UIApplication;

public class LineChartStyle extends BarChartStyle
{
    public static final String NAME = "LineChart";

    public LineChartStyle(final UIApplication application)
    {
        super(application, NAME);
    }

    @Override
    protected VisualStyle getNativeStyle()
    {
        ContainerStyle containerStyle = this.loadNativeStyle();

        return containerStyle == null ? null : containerStyle.LineChart;
    }
}
