/*
 * Builds a multi-line text control on a text area widget from the platform's control factory, and
 * passes scroll and keyboard requests to that widget.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.UsesSoftKeyboard;
import com.telrebex.application.toolkit.ui.platform.ITextAreaControl;

/**
 * A multi-line text field that scrolls its text.
 */
public class TextAreaControl extends TextControl {

    public TextAreaControl(UIApplication application, String name) {
        super(application, name);
        // TextControl creates no widget of its own, so this must be set before any text call
        // reaches the widget.
        m_widget = UIPlatform.getControlFactory().createTextAreaControl(this);
    }

    public void scrollToTheBeginning() {
        ((ITextAreaControl) m_widget).scrollToTheBeginning();
    }

    public void scrollToTheEnd() {
        ((ITextAreaControl) m_widget).scrollToTheEnd();
    }

    public void enableDoneButton(boolean enable) {
        // Widgets without a soft keyboard ignore the request.
        if (m_widget instanceof UsesSoftKeyboard) {
            ((UsesSoftKeyboard) m_widget).enableDoneButton(enable);
        }
    }
}
