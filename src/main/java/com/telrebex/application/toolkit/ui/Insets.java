/*
 * Holds immutable gaps for four sides. The constructor takes them in top, left, bottom, right
 * order, not clockwise, so a value for right passed third becomes the bottom gap. Border extends
 * this class.
 */
package com.telrebex.application.toolkit.ui;

/**
 * The gaps kept free on each side of a container's content.
 */
public class Insets
{
    private final int m_top;
    private final int m_left;
    private final int m_bottom;
    private final int m_right;

    public Insets(final int top, final int left, final int bottom, final int right)
    {
        m_top = top;
        m_left = left;
        m_bottom = bottom;
        m_right = right;
    }

    public int getTop()
    {
        return m_top;
    }

    public int getLeft()
    {
        return m_left;
    }

    public int getBottom()
    {
        return m_bottom;
    }

    public int getRight()
    {
        return m_right;
    }
}
