/*
 * Holds how a control's items look and merges stamps: apply copies each of the six values from
 * another stamp only where this stamp's own value is null. The merge is done once and field by
 * field, and it shares the other stamp's object references rather than copying them.
 */
package com.telrebex.application.toolkit.ui.widgets;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.TextShadow;

/**
 * How the items of a control look: background, colours, font, text shadow. A style's stamp is
 * applied over a control's: it fills in what the control's stamp does not set.
 */
public class Stamp
{
    private Background m_background;
    private Background m_focusedBackground;
    private ApplicationColor m_foreColor;
    private ApplicationColor m_focusedForeColor;
    private ApplicationFont m_font;
    private TextShadow m_textShadow;

    /**
     * Takes the other stamp's values where this one has none.
     */
    public void apply(final Stamp other)
    {
        // A null stamp changes nothing.
        if(other == null)
        {
            return;
        }
        // Each field is tested on its own. If this stamp has only a font, it takes the other
        // stamp's background, focused background, colours and shadow but keeps its own font. A
        // second apply cannot override values filled in by the first.
        if(m_background == null)
        {
            m_background = other.m_background;
        }
        if(m_focusedBackground == null)
        {
            m_focusedBackground = other.m_focusedBackground;
        }
        if(m_foreColor == null)
        {
            m_foreColor = other.m_foreColor;
        }
        if(m_focusedForeColor == null)
        {
            m_focusedForeColor = other.m_focusedForeColor;
        }
        if(m_font == null)
        {
            m_font = other.m_font;
        }
        if(m_textShadow == null)
        {
            m_textShadow = other.m_textShadow;
        }
    }

    /**
     * Getters return the stored object, so a value taken over by apply is the very instance the
     * other stamp holds.
     */
    public Background getBackground()
    {
        return m_background;
    }

    public void setBackground(final Background background)
    {
        m_background = background;
    }

    public Background getFocusedBackground()
    {
        return m_focusedBackground;
    }

    public void setFocusedBackground(final Background background)
    {
        m_focusedBackground = background;
    }

    public ApplicationColor getForeColor()
    {
        return m_foreColor;
    }

    public void setForeColor(final ApplicationColor color)
    {
        m_foreColor = color;
    }

    public ApplicationColor getFocusedForeColor()
    {
        return m_focusedForeColor;
    }

    public void setFocusedForeColor(final ApplicationColor color)
    {
        m_focusedForeColor = color;
    }

    public ApplicationFont getFont()
    {
        return m_font;
    }

    public void setFont(final ApplicationFont font)
    {
        m_font = font;
    }

    public TextShadow getTextShadow()
    {
        return m_textShadow;
    }

    public void setTextShadow(final TextShadow shadow)
    {
        m_textShadow = shadow;
    }
}
