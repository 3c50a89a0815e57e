package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.platform.IFontMetrics;

/**
 * A font description: family, size and style bits. A null family, a size of 0 and a style of 0
 * each mean "not set", so that a font can be merged over another (see FontSupport).
 */
public class ApplicationFont
{
    public static final int STYLE_PLAIN = 1;
    public static final int STYLE_BOLD = 2;
    public static final int STYLE_ITALIC = 4;
    public static final int STYLE_UNDERLINED = 8;
    public static final int STYLE_STRIKETHROUGH = 16;

    private String m_family;
    private int m_size;
    private int m_style;

    public ApplicationFont()
    {
    }

    /**
     * @param font the font to copy, or null for an empty font
     */
    public ApplicationFont(final ApplicationFont font)
    {
        if(font != null)
        {
            m_family = font.m_family;
            m_size = font.m_size;
            m_style = font.m_style;
        }
    }

    public String getFamily()
    {
        return m_family;
    }

    public void setFamily(final String family)
    {
        m_family = family;
    }

    public int getSize()
    {
        return m_size;
    }

    public void setSize(final int size)
    {
        m_size = size;
    }

    public int getStyle()
    {
        return m_style;
    }

    public void setStyle(final int style)
    {
        m_style = style;
    }

    public boolean isStyleDefined()
    {
        return m_style != 0;
    }

    /**
     * Clears bold, italic, underline and strike-through.
     */
    public void setPlain()
    {
        m_style = STYLE_PLAIN;
    }

    public void setBold()
    {
        m_style = (m_style & ~STYLE_PLAIN) | STYLE_BOLD;
    }

    public void setItalic()
    {
        m_style = (m_style & ~STYLE_PLAIN) | STYLE_ITALIC;
    }

    public void setUnderlined()
    {
        m_style = (m_style & ~STYLE_PLAIN) | STYLE_UNDERLINED;
    }

    public void setStrikeThrough()
    {
        m_style = (m_style & ~STYLE_PLAIN) | STYLE_STRIKETHROUGH;
    }

    public boolean isBold()
    {
        return (m_style & STYLE_BOLD) != 0;
    }

    public boolean isItalic()
    {
        return (m_style & STYLE_ITALIC) != 0;
    }

    public boolean isUnderlined()
    {
        return (m_style & STYLE_UNDERLINED) != 0;
    }

    public boolean isStrikeThrough()
    {
        return (m_style & STYLE_STRIKETHROUGH) != 0;
    }

    /**
     * @return the height, in pixels, of the text wrapped to the given width in this font
     */
    public int getWrappedTextHeight(final String text, final int width)
    {
        IFontMetrics metrics = CoreClientUIRegistry.getClientUIFactory().getFontMetrics();

        metrics.setFont(this);
        return (int)Math.ceil(metrics.getWrappedTextHeight(text, width));
    }
}
