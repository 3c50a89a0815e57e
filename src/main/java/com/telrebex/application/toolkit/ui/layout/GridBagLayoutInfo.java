package com.telrebex.application.toolkit.ui.layout;

/**
 * The computed grid: its size in cells, each column's width and row's height, and their weights.
 */
public class GridBagLayoutInfo
{
    public int m_width;
    public int m_height;
    public int[] m_minWidth;
    public int[] m_minHeight;
    public double[] m_weightX;
    public double[] m_weightY;

    public GridBagLayoutInfo(final int width, final int height)
    {
        m_width = width;
        m_height = height;
        m_minWidth = new int[width];
        m_minHeight = new int[height];
        m_weightX = new double[width];
        m_weightY = new double[height];
    }
}
