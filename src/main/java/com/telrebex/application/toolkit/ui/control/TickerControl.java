/*
 * Adds nothing to its superclass but the ticker widget that the constructor asks the platform's
 * control factory for.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * Scrolls a text across its width.
 */
public class TickerControl extends HeavyweightControl {

    public TickerControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createTickerControl(this);
    }
}
