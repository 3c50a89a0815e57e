/*
 * Pie chart style holding three on/off flags in Value holders, with the native container's
 * PieChart entry as its fallback.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.bl.utils.Value;
import com.telrebex.application.toolkit.ui.UIApplication;

public class PieChartStyle extends ChartStyle
{
    /**
     * Defaults: not 3D, border drawn, label hidden. The holders are final; getters return them and
     * setters change the value inside, so a holder fetched earlier sees later settings.
     */
    private final Value m_3D = new Value(false);
    private final Value m_borderDrawn = new Value(true);
    private final Value m_labelShown = new Value(false);
    public static final String NAME = "PieChart";

    public PieChartStyle(final UIApplication application)
    {
        super(application, NAME);
    }

    @Override
    protected VisualStyle getNativeStyle()
    {
        ContainerStyle containerStyle = this.loadNativeStyle();

        return containerStyle == null ? null : containerStyle.PieChart;
    }

    public Value get3D()
    {
        return m_3D;
    }

    public void set3D(final boolean value)
    {
        m_3D.setValue(value);
    }

    public Value getBorderDrawn()
    {
        return m_borderDrawn;
    }

    public void setBorderDrawn(final boolean value)
    {
        m_borderDrawn.setValue(value);
    }

    public Value getLabelShown()
    {
        return m_labelShown;
    }

    public void setLabelShown(final boolean value)
    {
        m_labelShown.setValue(value);
    }
}
