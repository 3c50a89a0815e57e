package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * Base of the push buttons (text and image buttons), whose states are kept by the control.
 */
public class BaseSelectableControl extends SelectableControl {

    public BaseSelectableControl(UIApplication application, String name) {
        super(application, name);
    }
}
