package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.Background;

/**
 * One button of a tool bar, drawn from its backgrounds: plain, focused and selected.
 */
public class ToolBarButton {
    private Background m_background;
    private Background m_focusedBackground;
    private Background m_selectedBackground;
    private int m_horizontalSpacing;

    public Background getBackground() {
        return m_background;
    }

    public void setBackground(Background background) {
        m_background = background;
    }

    public Background getFocusedBackground() {
        return m_focusedBackground;
    }

    public void setFocusedBackground(Background background) {
        m_focusedBackground = background;
    }

    public Background getSelectedBackground() {
        return m_selectedBackground;
    }

    public void setSelectedBackground(Background background) {
        m_selectedBackground = background;
    }

    public int getHorizontalSpacing() {
        return m_horizontalSpacing;
    }

    /**
     * Sets the space kept on the left and right of the button.
     */
    public void setHorizontalSpacing(int spacing) {
        m_horizontalSpacing = spacing;
    }
}
