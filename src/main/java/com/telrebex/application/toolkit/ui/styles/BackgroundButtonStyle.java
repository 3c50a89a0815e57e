/*
 * Style values for the control kept under the name BackgroundButton. getNativeStyle() gives the
 * BackgroundButton entry of the container style that loadNativeStyle() returns, or null when that
 * is null.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.UIApplication;

public class BackgroundButtonStyle extends SelectableControlStyle
{
    public static final String NAME = "BackgroundButton";

    public BackgroundButtonStyle(final UIApplication application)
    {
        super(application, NAME);
    }

    /**
     * Lets subclasses keep these values under their own style name.
     */
    protected BackgroundButtonStyle(final UIApplication application, final String name)
    {
        super(application, name);
    }

    @Override
    protected VisualStyle getNativeStyle()
    {
        ContainerStyle containerStyle = this.loadNativeStyle();

        // No container style means no native style for this control.
        return containerStyle == null ? null : containerStyle.BackgroundButton;
    }
}
