package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * An edit field for an e-mail address (platform edit style 8).
 */
public class EmailEditControl extends EditControl {

    public EmailEditControl(UIApplication application, String name) {
        super(application, name, 8);
    }
}
