/*
 * A heavyweight control whose platform widget is made by the platform's control factory, to give
 * zoom in and zoom out buttons.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * Buttons to zoom in and out.
 */
public class ZoomControl extends HeavyweightControl {

    public ZoomControl(UIApplication application, String name) {
        super(application, name);
        // The factory is handed this control only after the superclass constructor has run, and
        // what it returns becomes the control's widget.
        m_widget = UIPlatform.getControlFactory().createZoomControl(this);
    }
}
