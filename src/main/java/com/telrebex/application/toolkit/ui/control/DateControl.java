package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * An inline date (and time) chooser; value listeners are told when the user changes it.
 */
public class DateControl extends HeavyweightControl {

    public DateControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createDateControl(this);
    }
}
