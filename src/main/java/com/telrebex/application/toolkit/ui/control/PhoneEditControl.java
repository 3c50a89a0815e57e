package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * An edit field for a phone number (platform edit style 6).
 */
public class PhoneEditControl extends EditControl {

    public PhoneEditControl(UIApplication application, String name) {
        super(application, name, 6);
    }
}
