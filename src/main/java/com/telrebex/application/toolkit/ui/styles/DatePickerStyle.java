/*
 * Date picker style under the name DatePicker, built on PickerStyle with nothing added; its native
 * style is the container style's DatePicker entry, or null without a container style.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.UIApplication;

public class DatePickerStyle extends PickerStyle
{
    public static final String NAME = "DatePicker";

    public DatePickerStyle(final UIApplication application)
    {
        super(application, NAME);
    }

    @Override
    protected VisualStyle getNativeStyle()
    {
        ContainerStyle containerStyle = this.loadNativeStyle();

        return containerStyle == null ? null : containerStyle.DatePicker;
    }
}
