package com.telrebex.application.toolkit.ui.richtext;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;

/**
 * The look of the text of one tag: its font, and its color plain and while selected. Unset
 * values are taken from the enclosing element.
 */
public class TagStyle {
    private ApplicationFont m_font;
    private ApplicationColor m_foreColor;
    private ApplicationColor m_selectedForeColor;

    public ApplicationFont getFont() {
        return m_font;
    }

    public void setFont(ApplicationFont font) {
        m_font = font;
    }

    public ApplicationColor getForeColor() {
        return m_foreColor;
    }

    public void setForeColor(ApplicationColor color) {
        m_foreColor = color;
    }

    public ApplicationColor getSelectedForeColor() {
        return m_selectedForeColor;
    }

    public void setSelectedForeColor(ApplicationColor color) {
        m_selectedForeColor = color;
    }
}
