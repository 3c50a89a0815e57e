package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * A ranged gauge whose trackers move from left to right.
 */
public class HorizontalRangedGaugeControl extends RangedGaugeControl {

    public HorizontalRangedGaugeControl(UIApplication application, String name) {
        super(application, name);
        // false: not vertical.
        m_widget = UIPlatform.getControlFactory().createRangedGaugeControl(this, false);
    }
}
