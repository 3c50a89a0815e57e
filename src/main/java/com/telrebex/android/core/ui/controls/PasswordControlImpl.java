package com.telrebex.android.core.ui.controls;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;

import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.IPasswordControl;

/**
 * An edit field that shows dots for what is typed. Style 5 takes digits only, as in an
 * EditControlImpl; any other style takes text.
 */
public class PasswordControlImpl extends EditControlImpl implements IPasswordControl
{
    public PasswordControlImpl(Control control, int style)
    {
        super(control, style);
        boolean numeric = (m_textView.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER;
        m_textView.setInputType(numeric
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        m_textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
