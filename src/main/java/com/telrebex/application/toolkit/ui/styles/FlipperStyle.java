/*
 * Flipper style built on BackgroundButtonStyle whose native fallback is the Flipper entry of the
 * platform's container style, or null when that container style is missing.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.UIApplication;

public class FlipperStyle extends BackgroundButtonStyle
{
    public static final String NAME = "Flipper";

    public FlipperStyle(final UIApplication application)
    {
        super(application, NAME);
    }

    @Override
    protected VisualStyle getNativeStyle()
    {
        ContainerStyle containerStyle = this.loadNativeStyle();

        return containerStyle == null ? null : containerStyle.Flipper;
    }
}
