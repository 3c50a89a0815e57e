/*
 * Holds no state or methods of its own; the control consists of the widget its constructor
 * obtains.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * An image assembled from several parts.
 */
public class MultiPartImageControl extends HeavyweightControl {

    public MultiPartImageControl(UIApplication application, String name) {
        super(application, name);
        // Passes this control to the factory and stores the resulting platform widget in the
        // inherited m_widget.
        m_widget = UIPlatform.getControlFactory().createMultiPartImageControl(this);
    }
}
