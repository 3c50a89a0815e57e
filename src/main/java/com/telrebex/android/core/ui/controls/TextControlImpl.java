/*
 * Shared base for controls backed by a TextView that subclasses assign to m_textView. The text,
 * font and colour setters write to that view and redraw it. Once requestAutomaticLayout has been
 * called, text and font changes also request a new layout so the view can resize.
 */
package com.telrebex.android.core.ui.controls;

import android.widget.TextView;

import com.telrebex.android.core.ui.FontProvider;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.ITextControl;

public abstract class TextControlImpl extends ControlImpl implements ITextControl
{
	protected TextView m_textView;
	
	public TextControlImpl(Control control)
	{
		super(control);
	}
	
	/**
	 * Starts off and, once requestAutomaticLayout sets it, nothing here turns it back off.
	 */
	private boolean autoLayout = false;
	
	@Override
	public void requestAutomaticLayout()
	{
		autoLayout = true;
	}

	@Override
	protected boolean needAutomaticLayout()
	{
		return autoLayout;
	}

	@Override
	public String getText()
	{
		return m_textView.getText().toString();
	}

	@Override
	public void setText(String text)
	{
		m_textView.setText(text);
		
		if (needAutomaticLayout())
		{
			m_textView.requestLayout();
		}
		
		m_textView.invalidate();
	}
	
	@Override
	public void setFont(ApplicationFont font)
	{
		// A null font is ignored, leaving the current typeface and skipping the redraw.
		if (font != null)
		{
			FontProvider.applyFontToTextView(m_textView, font);
			
			if (needAutomaticLayout())
			{
				m_textView.requestLayout();
			}
			
			m_textView.invalidate();
		}
	}
	
	
	@Override
	protected void updateForeColorStateList()
	{
		m_textView.setTextColor(getColorStateList());
	}
}
