/*
 * Button style under the name Button, with its native style taken from the container style's
 * Button entry. It adds whether the focus rectangle is shown, true until changed;
 * getFocusRectangleShown() returns the same Value holder each time, and setFocusRectangleShown()
 * updates it.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.bl.utils.Value;
import com.telrebex.application.toolkit.ui.UIApplication;

public class ButtonStyle extends SelectableControlStyle
{
    private final Value m_focusRectangleShown = new Value(true);
    public static final String NAME = "Button";

    public ButtonStyle(final UIApplication application)
    {
        super(application, NAME);
    }

    @Override
    protected VisualStyle getNativeStyle()
    {
        ContainerStyle containerStyle = this.loadNativeStyle();

        return containerStyle == null ? null : containerStyle.Button;
    }

    public Value getFocusRectangleShown()
    {
        return m_focusRectangleShown;
    }

    public void setFocusRectangleShown(final boolean value)
    {
        m_focusRectangleShown.setValue(value);
    }
}
