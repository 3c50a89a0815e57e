package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * Base of the controls that show one choice of a list; subclasses create the widget.
 */
public class ChoiceControl extends HeavyweightControl {

    public ChoiceControl(UIApplication application, String name) {
        super(application, name);
    }
}
