package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * A progress indicator filled from left to right.
 */
public class HorizontalProgressIndicatorControl extends ProgressIndicatorControl {

    public HorizontalProgressIndicatorControl(UIApplication application, String name) {
        super(application, name);
        // Direction 0 is horizontal.
        m_widget = UIPlatform.getControlFactory().createProgressIndicatorControl(this, 0);
    }
}
