package com.telrebex.android.core.ui;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.Border;

/**
 * The Android border: a line of one colour and width around a widget, with square or rounded
 * corners. Its insets on all four sides equal the line width.
 */
public class BorderImpl extends Border {
    private final ApplicationColor m_color;
    private final int m_borderWidth;
    private final boolean m_rounded;

    public BorderImpl(ApplicationColor color, int borderWidth, boolean rounded) {
        super(borderWidth, borderWidth, borderWidth, borderWidth);
        m_color = color;
        m_borderWidth = borderWidth;
        m_rounded = rounded;
    }

    public ApplicationColor getColor() {
        return m_color;
    }

    public int getBorderWidth() {
        return m_borderWidth;
    }

    public boolean isRounded() {
        return m_rounded;
    }
}
