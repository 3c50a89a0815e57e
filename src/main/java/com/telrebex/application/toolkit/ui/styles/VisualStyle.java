package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * Base of all styles. A style can fall back on the matching style of the platform's native
 * container style.
 */
public abstract class VisualStyle extends UIObject
{
    /**
     * The platform's native container style, asked once.
     */
    private static ContainerStyle s_nativeStyle;

    private VisualStyle m_parent;

    protected VisualStyle(final UIApplication application, final String name, final VisualStyle parent)
    {
        super(application, name);
        m_parent = parent;
    }

    public VisualStyle getParent()
    {
        return m_parent;
    }

    /**
     * @return the platform's native container style, or null when the platform has none
     */
    protected ContainerStyle loadNativeStyle()
    {
        synchronized(VisualStyle.class)
        {
            if(s_nativeStyle == null)
            {
                s_nativeStyle = UIPlatform.getNativeContainerStyle();
            }
            return s_nativeStyle;
        }
    }

    /**
     * @return the native style matching this style, or null
     */
    protected abstract VisualStyle getNativeStyle();

    /**
     * @return the native style to fall back on, never this style itself
     */
    protected final VisualStyle getFallbackStyle()
    {
        VisualStyle nativeStyle = getNativeStyle();

        return (nativeStyle == this) ? null : nativeStyle;
    }
}
