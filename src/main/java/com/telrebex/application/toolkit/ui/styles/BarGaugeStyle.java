/*
 * Bar gauge style under the name BarGauge, with its native style taken from the container style's
 * BarGauge entry. It adds two bar backgrounds and a colour for the marks. Unlike the values
 * inherited from ControlStyle, these getters return only what was set, which is null until a
 * setter is called, and they never look at the native style. Passing null to a setter clears the
 * value.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.UIApplication;

public class BarGaugeStyle extends ControlStyle
{
    private Background m_firstBarBackground;
    private Background m_secondBarBackground;
    private ApplicationColor m_marksColor;
    public static final String NAME = "BarGauge";

    public BarGaugeStyle(final UIApplication application)
    {
        super(application, NAME);
    }

    @Override
    protected VisualStyle getNativeStyle()
    {
        ContainerStyle containerStyle = this.loadNativeStyle();

        return containerStyle == null ? null : containerStyle.BarGauge;
    }

    public Background getFirstBarBackground()
    {
        return m_firstBarBackground;
    }

    public void setFirstBarBackground(final Background value)
    {
        m_firstBarBackground = value;
    }

    public Background getSecondBarBackground()
    {
        return m_secondBarBackground;
    }

    public void setSecondBarBackground(final Background value)
    {
        m_secondBarBackground = value;
    }

    public ApplicationColor getMarksColor()
    {
        return m_marksColor;
    }

    public void setMarksColor(final ApplicationColor value)
    {
        m_marksColor = value;
    }
}
