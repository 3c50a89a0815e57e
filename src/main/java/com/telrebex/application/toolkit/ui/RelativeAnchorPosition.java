package com.telrebex.application.toolkit.ui;

/**
 * An anchor position inside a drawable that also covers an area of the given size.
 */
public class RelativeAnchorPosition extends AnchorPosition
{
    private int m_width;
    private int m_height;

    public int getWidth()
    {
        return m_width;
    }

    public int getHeight()
    {
        return m_height;
    }

    public void setSize(final int width, final int height)
    {
        m_width = width;
        m_height = height;
    }
}
