package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * A list of choices of which several can be chosen.
 */
public class MultiChoiceControl extends HeavyweightControl {

    public MultiChoiceControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createMultiChoiceControl(this);
    }
}
