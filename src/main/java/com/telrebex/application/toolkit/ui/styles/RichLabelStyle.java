/*
 * Rich label style carrying a rich-text stylesheet alongside the control style values; its native
 * fallback is the container's RichLabel entry.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.richtext.StyleSheet;
import com.telrebex.application.toolkit.ui.UIApplication;

public class RichLabelStyle extends ControlStyle
{
    /**
     * Null until setStylesheet is called; the style neither creates one nor copies the one it is
     * given.
     */
    private StyleSheet m_stylesheet;
    public static final String NAME = "RichLabel";

    public RichLabelStyle(final UIApplication application)
    {
        super(application, NAME);
    }

    @Override
    protected VisualStyle getNativeStyle()
    {
        ContainerStyle containerStyle = this.loadNativeStyle();

        return containerStyle == null ? null : containerStyle.RichLabel;
    }

    public StyleSheet getStylesheet()
    {
        return m_stylesheet;
    }

    public void setStylesheet(final StyleSheet value)
    {
        m_stylesheet = value;
    }
}
