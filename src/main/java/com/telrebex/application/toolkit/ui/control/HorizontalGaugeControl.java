package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * A gauge whose tracker moves from left to right.
 */
public class HorizontalGaugeControl extends GaugeControl {

    public HorizontalGaugeControl(UIApplication application, String name) {
        super(application, name);
        // Orientation 0 is horizontal.
        m_widget = UIPlatform.getControlFactory().createGaugeControl(this, 0);
    }
}
