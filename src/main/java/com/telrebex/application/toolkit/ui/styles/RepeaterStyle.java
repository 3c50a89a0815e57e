/*
 * Style whose name the caller supplies; it never has a native fallback, because getNativeStyle
 * always returns null.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.UIApplication;

public class RepeaterStyle extends ControlStyle
{

    public RepeaterStyle(final UIApplication application, final String name)
    {
        super(application, name);
    }

    /**
     * The native container style has no repeater entry.
     */
    @Override
    protected VisualStyle getNativeStyle()
    {
        return null;
    }
}
