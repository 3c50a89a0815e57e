package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.ApplicationFont;

/**
 * Measures text in the current font, in pixels.
 */
public interface IFontMetrics {
    public ApplicationFont getFont();

    public void setFont(ApplicationFont font);

    public float getFontHeight();

    public float getStringWidth(String str);

    /**
     * The height that str takes when wrapped to width.
     */
    public float getWrappedTextHeight(String str, float width);
}
