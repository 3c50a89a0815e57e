/*
 * Holds a text shadow's colour and its x and y offsets. The setters store any value as given, with
 * no checks.
 */
package com.telrebex.application.toolkit.ui;

/**
 * A shadow drawn behind text: its colour and offset.
 */
public class TextShadow
{
    /**
     * Null until setShadowColor is called.
     */
    private ApplicationColor m_shadowColor;
    /**
     * Both offsets start at 1, and the setters accept any int, negatives included.
     */
    private int m_shadowXOffset = 1;
    private int m_shadowYOffset = 1;

    public ApplicationColor getShadowColor()
    {
        return m_shadowColor;
    }

    public void setShadowColor(final ApplicationColor color)
    {
        m_shadowColor = color;
    }

    public int getShadowXOffset()
    {
        return m_shadowXOffset;
    }

    public void setShadowXOffset(final int offset)
    {
        m_shadowXOffset = offset;
    }

    public int getShadowYOffset()
    {
        return m_shadowYOffset;
    }

    public void setShadowYOffset(final int offset)
    {
        m_shadowYOffset = offset;
    }
}
