package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * A tool bar of which exactly one button is selected at a time; it shows as selected.
 */
public class RadioGroup extends ToolBar {

    public RadioGroup(UIApplication application, String name) {
        super(application, name, false);
        m_widget = UIPlatform.getControlFactory().createRadioGroup(this);
    }
}
