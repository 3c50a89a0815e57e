package com.telrebex.application.toolkit.ui;

/**
 * The size asked for a floating container. Each value comes with its type: 0 preferred size,
 * 1 pixels, 2 percent of the display.
 */
public class ContainerSize
{
    private final int m_width;
    private final int m_height;
    private final int m_widthType;
    private final int m_heightType;

    public ContainerSize(final int width, final int height, final int widthType, final int heightType)
    {
        m_width = width;
        m_height = height;
        m_widthType = widthType;
        m_heightType = heightType;
    }

    public int getWidth()
    {
        return m_width;
    }

    public int getHeight()
    {
        return m_height;
    }

    public int getWidthType()
    {
        return m_widthType;
    }

    public int getHeightType()
    {
        return m_heightType;
    }
}
