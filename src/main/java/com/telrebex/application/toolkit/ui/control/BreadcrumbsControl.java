package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * Shows the path of screens that led to the current one.
 */
public class BreadcrumbsControl extends HeavyweightControl {

    public BreadcrumbsControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createBreadcrumbsControl(this);
    }
}
