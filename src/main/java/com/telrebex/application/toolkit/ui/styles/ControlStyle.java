/*
 * Each getter returns the value set on this style when there is one, and otherwise asks
 * nativeStyle() for the same value. An unset value is therefore looked up through the chain of
 * fallback styles until one has it, or the chain ends and the result is null. All values start
 * null. The setters for colours, backgrounds and the shadow store what they are given, so setting
 * null brings the fallback back; the font is merged and kept instead.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.FontSupport;
import com.telrebex.application.toolkit.ui.TextShadow;
import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * The colours, font and backgrounds shared by every control style. A value not set here is taken
 * from the matching native style.
 */
public abstract class ControlStyle extends VisualStyle
{
    private ApplicationColor m_foreColor;
    private ApplicationColor m_backColor;
    private ApplicationColor m_focusedForeColor;
    private ApplicationColor m_focusedBackColor;
    private ApplicationColor m_disabledForeColor;
    private ApplicationColor m_disabledBackColor;
    private ApplicationFont m_font;
    private Background m_background;
    private Background m_focusedBackground;
    private TextShadow m_textShadow;

    protected ControlStyle(final UIApplication application, final String name)
    {
        super(application, name, null);
    }

    /**
     * The fallback style from VisualStyle, used only if it is a ControlStyle; any other kind
     * counts as no fallback, and the getters then return null for unset values.
     */
    private ControlStyle nativeStyle()
    {
        VisualStyle style = getFallbackStyle();

        return (style instanceof ControlStyle) ? (ControlStyle)style : null;
    }

    public ApplicationColor getForeColor()
    {
        ControlStyle n;
        // Example: with no fore colour set here and the fallback style holding one, that colour is
        // returned; if neither has one, the fallback's own fallback is asked next.
        return (m_foreColor != null) ? m_foreColor : ((n = nativeStyle()) != null ? n.getForeColor() : null);
    }

    public void setForeColor(final ApplicationColor color)
    {
        // Null clears the value, so getForeColor() goes back to the fallback; the other setters
        // here work the same way, except setFont.
        m_foreColor = color;
    }

    public ApplicationColor getBackColor()
    {
        ControlStyle n;
        return (m_backColor != null) ? m_backColor : ((n = nativeStyle()) != null ? n.getBackColor() : null);
    }

    public void setBackColor(final ApplicationColor color)
    {
        m_backColor = color;
    }

    public ApplicationColor getFocusedForeColor()
    {
        ControlStyle n;
        return (m_focusedForeColor != null) ? m_focusedForeColor : ((n = nativeStyle()) != null ? n.getFocusedForeColor() : null);
    }

    public void setFocusedForeColor(final ApplicationColor color)
    {
        m_focusedForeColor = color;
    }

    public ApplicationColor getFocusedBackColor()
    {
        ControlStyle n;
        return (m_focusedBackColor != null) ? m_focusedBackColor : ((n = nativeStyle()) != null ? n.getFocusedBackColor() : null);
    }

    public void setFocusedBackColor(final ApplicationColor color)
    {
        m_focusedBackColor = color;
    }

    public ApplicationColor getDisabledForeColor()
    {
        ControlStyle n;
        return (m_disabledForeColor != null) ? m_disabledForeColor : ((n = nativeStyle()) != null ? n.getDisabledForeColor() : null);
    }

    public void setDisabledForeColor(final ApplicationColor color)
    {
        m_disabledForeColor = color;
    }

    public ApplicationColor getDisabledBackColor()
    {
        ControlStyle n;
        return (m_disabledBackColor != null) ? m_disabledBackColor : ((n = nativeStyle()) != null ? n.getDisabledBackColor() : null);
    }

    public void setDisabledBackColor(final ApplicationColor color)
    {
        m_disabledBackColor = color;
    }

    /**
     * @return a copy of the font, so changing it leaves the style as it is
     */
    public ApplicationFont getFont()
    {
        ControlStyle n;
        if(m_font != null)
        {
            return new ApplicationFont(m_font);
        }
        // A font that comes from the fallback is whatever its getFont() gives, which is also a
        // copy when that style has its own font.
        return ((n = nativeStyle()) != null) ? n.getFont() : null;
    }

    /**
     * Set parts of the font (family, size, style) replace those already set.
     */
    public void setFont(final ApplicationFont font)
    {
        // The held font is passed as the base, so the result depends on what earlier calls stored;
        // on the first call that base is null.
        ApplicationFont merged = FontSupport.apply(font, m_font, true);

        // When no merged font comes back, the earlier font stays; once a font is held, m_font
        // never goes back to null, so the font cannot be cleared to the fallback.
        if(merged != null)
        {
            m_font = merged;
        }
    }

    public Background getBackground()
    {
        ControlStyle n;
        return (m_background != null) ? m_background : ((n = nativeStyle()) != null ? n.getBackground() : null);
    }

    public void setBackground(final Background background)
    {
        m_background = background;
    }

    public Background getFocusedBackground()
    {
        ControlStyle n;
        return (m_focusedBackground != null) ? m_focusedBackground : ((n = nativeStyle()) != null ? n.getFocusedBackground() : null);
    }

    public void setFocusedBackground(final Background background)
    {
        m_focusedBackground = background;
    }

    public TextShadow getTextShadow()
    {
        ControlStyle n;
        return (m_textShadow != null) ? m_textShadow : ((n = nativeStyle()) != null ? n.getTextShadow() : null);
    }

    public void setTextShadow(final TextShadow shadow)
    {
        m_textShadow = shadow;
    }
}
