/*
 * Abstract base for styles of controls that have a selected state: seven colour, background and
 * shadow values for selection, focus and borders, kept as plain properties.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.TextShadow;
import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * Subclasses shown, such as PickerStyle, pass their own name through the protected constructor and
 * override getNativeStyle to pick their native entry.
 */
public abstract class SelectableControlStyle extends ControlStyle
{
    /**
     * Every value starts null and has no default. Setters overwrite with whatever they are given,
     * null included, and no value is derived from another, so a selected border colour does not
     * fall back on the plain border colour here.
     */
    private ApplicationColor m_selectedForeColor;
    private ApplicationColor m_selectedBackColor;
    private Background m_selectedBackground;
    private TextShadow m_selectedTextShadow;
    private ApplicationColor m_borderColor;
    private ApplicationColor m_focusedBorderColor;
    private ApplicationColor m_selectedBorderColor;
    /**
     * The name is handed to ControlStyle unchanged.
     */
    protected SelectableControlStyle(final UIApplication application, final String name)
    {
        super(application, name);
    }

    public ApplicationColor getSelectedForeColor()
    {
        return m_selectedForeColor;
    }

    public void setSelectedForeColor(final ApplicationColor value)
    {
        m_selectedForeColor = value;
    }

    public ApplicationColor getSelectedBackColor()
    {
        return m_selectedBackColor;
    }

    public void setSelectedBackColor(final ApplicationColor value)
    {
        m_selectedBackColor = value;
    }

    public Background getSelectedBackground()
    {
        return m_selectedBackground;
    }

    public void setSelectedBackground(final Background value)
    {
        m_selectedBackground = value;
    }

    public TextShadow getSelectedTextShadow()
    {
        return m_selectedTextShadow;
    }

    public void setSelectedTextShadow(final TextShadow value)
    {
        m_selectedTextShadow = value;
    }

    public ApplicationColor getBorderColor()
    {
        return m_borderColor;
    }

    public void setBorderColor(final ApplicationColor value)
    {
        m_borderColor = value;
    }

    public ApplicationColor getFocusedBorderColor()
    {
        return m_focusedBorderColor;
    }

    public void setFocusedBorderColor(final ApplicationColor value)
    {
        m_focusedBorderColor = value;
    }

    public ApplicationColor getSelectedBorderColor()
    {
        return m_selectedBorderColor;
    }

    public void setSelectedBorderColor(final ApplicationColor value)
    {
        m_selectedBorderColor = value;
    }
}
