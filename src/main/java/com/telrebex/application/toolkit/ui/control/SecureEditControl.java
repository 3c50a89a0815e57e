/*
 * Obtains a password widget from the control factory and forwards the text hint and soft-keyboard
 * settings to it.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.UsesSoftKeyboard;
import com.telrebex.application.toolkit.ui.platform.ITextInputControl;

/**
 * An edit field that hides what is typed, for passwords and card codes.
 */
public class SecureEditControl extends TextControl {

    public SecureEditControl(UIApplication application, String name) {
        super(application, name);
        m_widget = UIPlatform.getControlFactory().createPasswordControl(this, 0);
    }

    /**
     * Casts without checking, so a widget that does not implement ITextInputControl makes this
     * throw ClassCastException.
     */
    public void setTextHint(String text) {
        ((ITextInputControl) m_widget).setTextHint(text);
    }

    /**
     * Skipped without error on widgets that do not use a soft keyboard, unlike setTextHint, which
     * always casts.
     */
    public void setDoneButton(SoftKeyboardButton button) {
        if (m_widget instanceof UsesSoftKeyboard) {
            ((UsesSoftKeyboard) m_widget).setDoneButton(button);
        }
    }

    public void setHidesKeyboardOnFinishEditing(boolean hide) {
        if (m_widget instanceof UsesSoftKeyboard) {
            ((UsesSoftKeyboard) m_widget).setHidesKeyboardOnFinishEditing(hide);
        }
    }
}
