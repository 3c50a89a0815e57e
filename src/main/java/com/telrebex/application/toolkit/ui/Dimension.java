/*
 * Holds a mutable width and height pair. The fields are public as well as reachable through
 * accessors. The no-arg constructor leaves both values at 0.
 */
package com.telrebex.application.toolkit.ui;

/**
 * A width and a height.
 */
public class Dimension
{
    public int m_width;
    public int m_height;

    public Dimension()
    {
    }

    public Dimension(final int width, final int height)
    {
        m_width = width;
        m_height = height;
    }

    public int getWidth()
    {
        return m_width;
    }

    public void setWidth(final int width)
    {
        m_width = width;
    }

    public int getHeight()
    {
        return m_height;
    }

    public void setHeight(final int height)
    {
        m_height = height;
    }
}
