/*
 * Multi-choice style under the name MultiChoice; its native fallback is the MultiChoice entry of
 * the platform's container style, or null when the platform has none.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.UIApplication;

public class MultiChoiceStyle extends ControlStyle
{
    public static final String NAME = "MultiChoice";

    public MultiChoiceStyle(final UIApplication application)
    {
        super(application, NAME);
    }

    @Override
    protected VisualStyle getNativeStyle()
    {
        ContainerStyle containerStyle = this.loadNativeStyle();

        return containerStyle == null ? null : containerStyle.MultiChoice;
    }
}
