package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;

/**
 * A repeatable control that shows its cells as items standing on shelves.
 */
public class BookshelfControl extends RepeatableControl {

    public BookshelfControl(UIApplication application, String name) {
        super(application, name, 0);
        // The bookshelf widget replaces the plain repeatable one the base constructor made.
        m_widget.dispose();
        m_widget = UIPlatform.getControlFactory().createBookshelfControl(this);
    }
}
