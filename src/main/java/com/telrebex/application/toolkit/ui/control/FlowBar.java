package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * A bar of items that flows across the screen.
 */
public class FlowBar extends HeavyweightControl {

    public FlowBar(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createFlowBar(this);
    }
}
