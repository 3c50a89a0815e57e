package com.telrebex.application.toolkit.ui.styles;

/**
 * Carries the style handed from a parent to a child. A style listener may replace it through
 * applyVisualStyle; the widget then reads the result with getStyle. A container style is set up
 * (its creation listener runs, once) when it is first applied.
 */
public class VisualStyleHider implements Stylizable
{
    private VisualStyle m_style;

    public VisualStyleHider(final VisualStyle style)
    {
        m_style = style;
    }

    public void applyVisualStyle(final VisualStyle style)
    {
        if(style instanceof ContainerStyleCallback)
        {
            ((ContainerStyleCallback)style).initialize();
        }
        m_style = style;
    }

    public VisualStyle getStyle()
    {
        return m_style;
    }
}
