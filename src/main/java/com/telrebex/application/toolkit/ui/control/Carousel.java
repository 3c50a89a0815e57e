package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * Shows its items side by side and lets the user rotate through them.
 */
public class Carousel extends HeavyweightControl {

    public Carousel(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createCarousel(this);
    }
}
