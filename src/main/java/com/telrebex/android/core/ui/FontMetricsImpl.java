/*
 * Measures text with an Android TextPaint: a single line's height and width, and the height of
 * text wrapped to a width. The paint comes from FontProvider via setFont or is supplied directly.
 * Both width and wrapped height allow for the horizontal slant that FontProvider adds to simulate
 * italics.
 */
package com.telrebex.android.core.ui;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.platform.IFontMetrics;

public class FontMetricsImpl
    implements IFontMetrics
{
    /**
     * Starts as a plain antialiased paint; setFont and setTextPaint replace the whole object
     * rather than changing it.
     */
    protected TextPaint m_textPaint = new TextPaint();
    protected ApplicationFont m_font;
    
    public FontMetricsImpl()
    {
        m_textPaint.setAntiAlias(true);
    }
    
    public ApplicationFont getFont()
    {
        return m_font;
    }

    public float getFontHeight()
    {
        // ascent is negative above the baseline, e.g. ascent -30 and descent 8 give 38.
        return Math.abs(m_textPaint.ascent()) + m_textPaint.descent();
    }
    
    public float getStringWidth(String str)
    {
        float w = m_textPaint.measureText(str);
        float skewX = Math.abs(m_textPaint.getTextSkewX());
        if (skewX > 0.01f) {
            // add room for the slant of skewed (synthetic italic) text
            Paint.FontMetrics metrics = new Paint.FontMetrics();
            m_textPaint.getFontMetrics(metrics);
            // For a skew of -0.25 and a top of -32, the width grows by 8 pixels.
            w += skewX*Math.abs(metrics.top);
        }
        return w;
    }
    
    public float getWrappedTextHeight(String str, float width)
    {
        if (str != null) {
            float skewX = Math.abs(m_textPaint.getTextSkewX());
            if (skewX > 0.01f) {
                Paint.FontMetrics metrics = new Paint.FontMetrics();
                m_textPaint.getFontMetrics(metrics);
                // Narrows the wrap width by the same slant allowance, clamped to at least 1 pixel;
                // a null string gives height 0.
                width = width - skewX * Math.abs(metrics.top);
                if (width < 1.0f) width = 1.0f;
            }
            StaticLayout txt = new StaticLayout(str, m_textPaint,(int) width, Layout.Alignment.ALIGN_NORMAL,1.0f,0.0f,true);
            return txt.getHeight();
        }
        else {
            return 0;
        }
    }
    
    public void setFont(ApplicationFont font)
    {
        m_font = font;
        // Replaces the paint with a new one built from the font, so earlier setTextPaint changes
        // are lost.
        m_textPaint = FontProvider.getPaintForFont(font);
    }

    public void setTextPaint( TextPaint paint )
    {
        // Swaps only the paint; m_font keeps its previous value.
        m_textPaint = paint;
    }

    public TextPaint getTextPaint() {
        return m_textPaint;
    }
}
