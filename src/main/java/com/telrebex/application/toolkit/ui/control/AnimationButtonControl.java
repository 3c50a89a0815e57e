/*
 * A heavyweight control whose platform widget is an animation button.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * A button that shows an animation.
 */
public class AnimationButtonControl extends HeavyweightControl {

    public AnimationButtonControl(UIApplication application, String name) {
        super(application, name);
        // The platform control factory creates the widget, bound to this control.
        m_widget = UIPlatform.getControlFactory().createdAnimationButtonControl(this);
    }
}
