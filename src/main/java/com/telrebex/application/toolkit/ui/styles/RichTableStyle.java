/*
 * Rich table style: plain holders for a header background, a grid line colour and backgrounds for
 * even, odd and focused rows, with the native container's RichTable entry as fallback.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.UIApplication;

public class RichTableStyle extends ControlStyle
{
    /**
     * All five values start null and change only through their setters; nothing in this class
     * fills them from the native style, so a caller must handle null for each one.
     */
    private Background m_headerBackground;
    private ApplicationColor m_gridLineColor;
    /**
     * The even, odd and focused row backgrounds are independent values; setting one leaves the
     * other two as they were.
     */
    private Background m_evenUIRowBackground;
    private Background m_oddUIRowBackground;
    private Background m_focusedUIRowBackground;
    public static final String NAME = "RichTable";

    public RichTableStyle(final UIApplication application)
    {
        super(application, NAME);
    }

    @Override
    protected VisualStyle getNativeStyle()
    {
        ContainerStyle containerStyle = this.loadNativeStyle();

        return containerStyle == null ? null : containerStyle.RichTable;
    }

    public Background getHeaderBackground()
    {
        return m_headerBackground;
    }

    public void setHeaderBackground(final Background value)
    {
        m_headerBackground = value;
    }

    public Background getEvenUIRowBackground()
    {
        return m_evenUIRowBackground;
    }

    public void setEvenUIRowBackground(final Background value)
    {
        m_evenUIRowBackground = value;
    }

    public Background getOddUIRowBackground()
    {
        return m_oddUIRowBackground;
    }

    public void setOddUIRowBackground(final Background value)
    {
        m_oddUIRowBackground = value;
    }

    public Background getFocusedUIRowBackground()
    {
        return m_focusedUIRowBackground;
    }

    public void setFocusedUIRowBackground(final Background value)
    {
        m_focusedUIRowBackground = value;
    }

    public ApplicationColor getGridLineColor()
    {
        return m_gridLineColor;
    }

    /**
     * Stores the colour as given, null included.
     */
    public void setGridLineColor(final ApplicationColor color)
    {
        m_gridLineColor = color;
    }
}
