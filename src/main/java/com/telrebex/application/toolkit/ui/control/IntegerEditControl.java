package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * An edit field that takes digits only (platform edit style 5).
 */
public class IntegerEditControl extends EditControl {

    public IntegerEditControl(UIApplication application, String name) {
        super(application, name, 5);
    }
}
