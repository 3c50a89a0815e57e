/*
 * Title bar style holding integer codes for image and title alignment, and falling back on the
 * native container's TitleBar entry.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.UIApplication;

public class TitleBarStyle extends ControlStyle
{
    /**
     * Image alignment starts at 0 and title alignment at 1; the setters store any int without
     * checking it.
     */
    private int m_imageAlignment;
    private int m_titleAlignment = 1;
    public static final String NAME = "TitleBar";

    public TitleBarStyle(final UIApplication application)
    {
        super(application, NAME);
    }

    /**
     * A caller may give another name here, but getNativeStyle still returns the container's
     * TitleBar entry.
     */
    public TitleBarStyle(final UIApplication application, final String name)
    {
        super(application, name);
    }

    @Override
    protected VisualStyle getNativeStyle()
    {
        ContainerStyle containerStyle = this.loadNativeStyle();

        return containerStyle == null ? null : containerStyle.TitleBar;
    }

    public int getImageAlignment()
    {
        return m_imageAlignment;
    }

    public void setImageAlignment(final int value)
    {
        m_imageAlignment = value;
    }

    public int getTitleAlignment()
    {
        return m_titleAlignment;
    }

    public void setTitleAlignment(final int value)
    {
        m_titleAlignment = value;
    }
}
