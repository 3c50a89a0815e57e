/*
 * Turns the label's text view into a tappable link: the text is underlined, the view can take
 * focus, and a tap fires the control's click listeners.
 */
package com.telrebex.android.core.ui.controls;

import android.graphics.Paint;
import android.view.View;

import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.ILinkControl;

/**
 * A label drawn underlined that reports a tap to the control.
 */
public class LinkControlImpl extends LabelControlImpl implements ILinkControl
{
    public LinkControlImpl(Control control)
    {
        super(control);
        // OR-ing in the flag keeps the paint flags the label already set.
        m_textView.setPaintFlags(m_textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        m_textView.setFocusable(true);
        m_textView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                m_control.fireOnClick();
            }
        });
    }
}
