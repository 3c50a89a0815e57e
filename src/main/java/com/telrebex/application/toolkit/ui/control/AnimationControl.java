package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * Shows a sequence of images one after the other.
 */
public class AnimationControl extends HeavyweightControl {

    public AnimationControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createAnimationControl(this);
    }
}
