/*
 * Values shared by chart styles; a subclass such as BarChartStyle passes its own style name to the
 * protected constructor and picks its native style. The chart fore and back colours are plain
 * references, null until set, with no fallback to a native style. The background gradient and
 * value label flags start false and live in final Value holders that the getters hand out and the
 * setters update.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.bl.utils.Value;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.UIApplication;

public abstract class ChartStyle extends ControlStyle
{
    private ApplicationColor m_chartForeColor;
    private ApplicationColor m_chartBackColor;
    private final Value m_backgroundGradient = new Value(false);
    private final Value m_valueLabelShown = new Value(false);
    protected ChartStyle(final UIApplication application, final String name)
    {
        super(application, name);
    }

    public ApplicationColor getChartForeColor()
    {
        return m_chartForeColor;
    }

    public void setChartForeColor(final ApplicationColor value)
    {
        m_chartForeColor = value;
    }

    public ApplicationColor getChartBackColor()
    {
        return m_chartBackColor;
    }

    public void setChartBackColor(final ApplicationColor value)
    {
        m_chartBackColor = value;
    }

    public Value getBackgroundGradient()
    {
        return m_backgroundGradient;
    }

    public void setBackgroundGradient(final boolean value)
    {
        m_backgroundGradient.setValue(value);
    }

    public Value getValueLabelShown()
    {
        return m_valueLabelShown;
    }

    public void setValueLabelShown(final boolean value)
    {
        m_valueLabelShown.setValue(value);
    }
}
