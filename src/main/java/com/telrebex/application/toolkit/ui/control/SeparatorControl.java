package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.ISeparatorControl;

/**
 * A line or a blank of a given width and height, drawn in the back color.
 */
public class SeparatorControl extends HeavyweightControl {

    public SeparatorControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createSeparator(this);
    }

    private ISeparatorControl getSeparator() {
        return (ISeparatorControl) m_widget;
    }

    public void setWidth(int width) {
        getSeparator().setWidth(width);
    }

    public void setHeight(int height) {
        getSeparator().setHeight(height);
    }
}
