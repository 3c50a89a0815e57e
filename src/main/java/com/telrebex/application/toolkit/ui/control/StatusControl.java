/*
 * Has no methods of its own; all of its behavior rests on the status widget its constructor
 * obtains.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * Shows a status text and icon.
 */
public class StatusControl extends HeavyweightControl {

    public StatusControl(UIApplication application, String name) {
        super(application, name);
        // Keeps the widget the factory built for this control in m_widget.
        m_widget = UIPlatform.getControlFactory().createStatusControl(this);
    }
}
