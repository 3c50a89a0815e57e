package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * An image with hotspots and an animation drawn over it.
 */
public class InteractiveImageControl extends ImageControl {

    public InteractiveImageControl(UIApplication application, String name) {
        super(application, name, false);
        m_widget = UIPlatform.getControlFactory().createInteractiveImageControl(this);
    }
}
