package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.control.SoftKeyboardButton;

/**
 * A control that brings up the soft keyboard while it is edited.
 */
public interface UsesSoftKeyboard
{
    /**
     * @param button the kind of action button the keyboard shows
     */
    public void setDoneButton(SoftKeyboardButton button);

    public void enableDoneButton(boolean enable);

    /**
     * @param hide true to hide the keyboard when the editing ends
     */
    public void setHidesKeyboardOnFinishEditing(boolean hide);
}
