package com.telrebex.android.core.ui.controls;

import android.text.InputType;
import android.view.Gravity;

import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.ITextAreaControl;

/**
 * A multi-line edit field: the text wraps, starts at the top left and scrolls.
 */
public class TextAreaControlImpl extends EditControlImpl implements ITextAreaControl
{
    public TextAreaControlImpl(Control control)
    {
        super(control, 0);
        m_textView.setSingleLine(false);
        m_textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        m_textView.setGravity(Gravity.LEFT | Gravity.TOP);
        m_textView.setVerticalScrollBarEnabled(true);
    }

    public void scrollToTheBeginning()
    {
        m_textView.scrollTo(0, 0);
    }

    /**
     * Scrolls so that the last line shows at the bottom.
     */
    public void scrollToTheEnd()
    {
        int bottom = (m_textView.getLayout() != null)
                ? m_textView.getLayout().getHeight() + m_textView.getTotalPaddingTop() + m_textView.getTotalPaddingBottom()
                : 0;
        m_textView.scrollTo(0, Math.max(0, bottom - m_textView.getHeight()));
    }
}
