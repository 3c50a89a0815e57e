/*
 * Only creates its widget; any behavior beyond that comes from HeavyweightControl or the widget
 * itself.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * Takes a signature drawn with a finger.
 */
public class SignatureCaptureControl extends HeavyweightControl {

    public SignatureCaptureControl(UIApplication application, String name) {
        super(application, name);
        // Hands this control to the factory and keeps the returned widget in m_widget.
        m_widget = UIPlatform.getControlFactory().createSignatureCaptureControl(this);
    }
}
