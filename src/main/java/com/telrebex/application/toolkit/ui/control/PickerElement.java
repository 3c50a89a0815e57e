/*
 * Keeps the text, colors, font, background and spacing of one picker entry as plain fields with no
 * checks. PickerControl attaches the element through the package-private m_index and setPicker.
 * The setters only store values: none of them pushes anything to a widget or notifies the picker.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;

/**
 * One choice of a picker, or its placeholder: a text with its own look.
 */
public class PickerElement {
    /**
     * Position in the picker, set by PickerControl when the element is added; -1 for the
     * placeholder.
     */
    int m_index = -1;
    /**
     * Owning picker as stored by setPicker; null until then.
     */
    private PickerControl m_picker;
    private String m_text;
    private ApplicationFont m_font;
    private ApplicationColor m_foreColor;
    private ApplicationColor m_focusedForeColor;
    private ApplicationColor m_backColor;
    private Background m_background;
    /**
     * Each spacing is 0 until setSpacing is called.
     */
    private int m_leftSpacing;
    private int m_rightSpacing;
    private int m_topSpacing;
    private int m_bottomSpacing;

    /**
     * Leaves the text null until setText is called.
     */
    public PickerElement() {
    }

    public PickerElement(String text) {
        m_text = text;
    }

    /**
     * Package-private, so only classes in this package can attach the element; a later call
     * replaces the stored picker.
     */
    void setPicker(PickerControl picker) {
        m_picker = picker;
    }

    public String getText() {
        return m_text;
    }

    public void setText(String text) {
        m_text = text;
    }

    public ApplicationFont getFont() {
        return m_font;
    }

    public ApplicationColor getForeColor() {
        return m_foreColor;
    }

    public void setForeColor(ApplicationColor color) {
        m_foreColor = color;
    }

    public void setFocusedForeColor(ApplicationColor color) {
        m_focusedForeColor = color;
    }

    public ApplicationColor getBackColor() {
        return m_backColor;
    }

    public Background getBackground() {
        return m_background;
    }

    /**
     * Sets the space around the element's text, in the order of SelectableControl.setSpacing.
     */
    public void setSpacing(int left, int right, int top, int bottom) {
        // All four sides are replaced at once. For example, setSpacing(4, 4, 2, 2) makes
        // getLeftSpacing() return 4 and getTopSpacing() return 2. To change one side, pass the
        // current values for the other three.
        m_leftSpacing = left;
        m_rightSpacing = right;
        m_topSpacing = top;
        m_bottomSpacing = bottom;
    }

    public int getLeftSpacing() {
        return m_leftSpacing;
    }

    public int getRightSpacing() {
        return m_rightSpacing;
    }

    public int getTopSpacing() {
        return m_topSpacing;
    }

    public int getBottomSpacing() {
        return m_bottomSpacing;
    }
}
