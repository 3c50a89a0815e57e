/*
 * Holds the settings for what a screen shows while it waits: optional text and how it is drawn, a
 * background, an animation, alignment, width and height each paired with a size type, and whether
 * input is blocked. Setters store values without checks and getters hand them back. Any code that
 * draws the cursor reads these fields later, so a change takes effect only when it is read again.
 */
package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.bl.images.AnimatedImageList;

/**
 * What a screen shows while it waits: an optional text and animation, where and how large.
 * Size types: 0 preferred size, 1 pixels, 2 percent of the display.
 */
public class WaitCursor
{
    private String m_text;
    private ApplicationFont m_font;
    private ApplicationColor m_foreColor;
    private TextShadow m_textShadow;
    private Background m_background;
    private AnimatedImageList m_imageList;
    /**
     * Both alignments start at the Position centre constants, so a new cursor sits in the middle
     * until moved.
     */
    private int m_horizontalAlignment = Position.HORIZONTAL_POSITION_CENTER;
    private int m_verticalAlignment = Position.VERTICAL_POSITION_CENTER;
    /**
     * Width, height and their types all start at 0, so a fresh cursor uses size type 0 with value
     * 0.
     */
    private int m_width;
    private int m_widthType;
    private int m_height;
    private int m_heightType;
    /**
     * Blocking is on by default; it has to be turned off explicitly to let the screen behind take
     * input.
     */
    private boolean m_blocking = true;

    public String getText()
    {
        return m_text;
    }

    public void setText(final String text)
    {
        m_text = text;
    }

    public ApplicationFont getFont()
    {
        return m_font;
    }

    public void setFont(final ApplicationFont font)
    {
        m_font = font;
    }

    public ApplicationColor getForeColor()
    {
        return m_foreColor;
    }

    public void setForeColor(final ApplicationColor color)
    {
        m_foreColor = color;
    }

    public TextShadow getTextShadow()
    {
        return m_textShadow;
    }

    public void setTextShadow(final TextShadow shadow)
    {
        m_textShadow = shadow;
    }

    public Background getBackground()
    {
        return m_background;
    }

    public void setBackground(final Background background)
    {
        m_background = background;
    }

    public AnimatedImageList getImageList()
    {
        return m_imageList;
    }

    public void setImageList(final AnimatedImageList imageList)
    {
        m_imageList = imageList;
    }

    public int getHorizontalAlignment()
    {
        return m_horizontalAlignment;
    }

    public void setHorizontalAlignment(final int alignment)
    {
        m_horizontalAlignment = alignment;
    }

    public int getVerticalAlignment()
    {
        return m_verticalAlignment;
    }

    public void setVerticalAlignment(final int alignment)
    {
        m_verticalAlignment = alignment;
    }

    public int getWidth()
    {
        return m_width;
    }

    public int getWidthType()
    {
        return m_widthType;
    }

    /**
     * The type comes before the size. For example, setWidth(2, 50) asks for 50 percent of the
     * display width, and setWidth(1, 50) asks for 50 pixels. The value and its type are always set
     * together, so the two cannot drift apart.
     */
    public void setWidth(final int type, final int width)
    {
        m_widthType = type;
        m_width = width;
    }

    public int getHeight()
    {
        return m_height;
    }

    public int getHeightType()
    {
        return m_heightType;
    }

    /**
     * Same argument order as setWidth. For example, setHeight(0, 0) returns the height to the
     * preferred size.
     */
    public void setHeight(final int type, final int height)
    {
        m_heightType = type;
        m_height = height;
    }

    /**
     * @return true when the screen behind takes no input while this cursor shows
     */
    public boolean isBlocking()
    {
        return m_blocking;
    }

    public void setBlocking(final boolean blocking)
    {
        m_blocking = blocking;
    }
}
