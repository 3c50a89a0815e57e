package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * A table view whose group headers stay at the top of the view while their group scrolls.
 */
public class StickyTableViewControl extends TableViewControl {

    public StickyTableViewControl(UIApplication application, String name) {
        super(application, name, STYLE_STICKY);
    }
}
