/*
 * Widens a TextView by the sideways overhang of skewed text, so slanted glyphs fit in the measured
 * width. The overhang is skew times the font's top height; it is computed lazily from the paint
 * and cached until resetTextMarginItalic is called.
 */
package com.telrebex.android.core.ui.views;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

public class ItalicTextView extends TextView
{
	private int m_TextMarginItalic = -1;

	public ItalicTextView(Context context)
	{
		super(context);
	}

	protected int getTextMarginItalic()
	{
        // -1 means not yet computed. Example: skew -0.25 and top -40 give 10 pixels. A skew of
        // 0.01 or less in magnitude counts as upright and gives 0.
        if (m_TextMarginItalic < 0)
        {
            float fSkew = Math.abs(getPaint().getTextSkewX());
            if (fSkew > 0.01f)
            {
                Paint.FontMetrics fm = new Paint.FontMetrics();
                getPaint().getFontMetrics(fm);
                m_TextMarginItalic = (int)(fSkew * Math.abs(fm.top));
            }
            else
                m_TextMarginItalic = 0;
        }
		return m_TextMarginItalic;
	}
	
	/**
	 * Call this after the paint's skew or font size changes, so the next measure recomputes the
	 * overhang.
	 */
	public void resetTextMarginItalic()
	{
		m_TextMarginItalic = -1;
	}
	
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (getTextMarginItalic() > 0)
		{
    		setMeasuredDimension(getMeasuredWidth() + m_TextMarginItalic, getMeasuredHeight());
		}

    }
}
