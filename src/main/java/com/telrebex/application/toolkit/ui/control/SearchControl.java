package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * A single-line text field to type a search into (plain text style 0).
 */
public class SearchControl extends EditControl {

    public SearchControl(UIApplication application, String name) {
        super(application, name, 0);
    }
}
