package com.telrebex.application.toolkit.ui.layout;

/**
 * Where a component sits in a grid (cell, span), how it fills its cell, where it sits in it when
 * it does not fill it, and the gaps kept around it.
 */
public class GridBagConstraints
{
    public static final int NONE = 0;
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;
    public static final int BOTH = 3;

    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 0;
    public static final int BOTTOM = 2;

    public int m_gridx;
    public int m_gridy;
    public int m_gridwidth = 1;
    public int m_gridheight = 1;
    /** One of NONE, HORIZONTAL, VERTICAL, BOTH. */
    public int m_fill = NONE;
    /** The horizontal alignment plus three times the vertical one (LEFT/CENTER/RIGHT, TOP/CENTER/BOTTOM). */
    public int m_anchor = CENTER * 3 + LEFT;
    public int m_insetTop;
    public int m_insetLeft;
    public int m_insetBottom;
    public int m_insetRight;
    /** The component's current preferred width, used to place it in its cell. */
    public int m_currWidth;
    /** The component's current preferred height, used to place it in its cell. */
    public int m_currHeight;

    public GridBagConstraints()
    {
    }

    public GridBagConstraints(final int gridx, final int gridy, final int gridwidth, final int gridheight, final int fill, final int anchor)
    {
        m_gridx = gridx;
        m_gridy = gridy;
        m_gridwidth = gridwidth;
        m_gridheight = gridheight;
        m_fill = fill;
        m_anchor = anchor;
    }

    public int getHorizontalAlignment()
    {
        return m_anchor % 3;
    }

    public int getVerticalAlignment()
    {
        return m_anchor / 3;
    }

    public void setCurrWidth(final int width)
    {
        m_currWidth = width;
    }

    public void setCurrHeight(final int height)
    {
        m_currHeight = height;
    }

    /**
     * Half of the gap goes to each side, so two neighbours are gap pixels apart.
     */
    public void setHGap(final int gap)
    {
        m_insetLeft = gap / 2;
        m_insetRight = gap - gap / 2;
    }

    public void setVGap(final int gap)
    {
        m_insetTop = gap / 2;
        m_insetBottom = gap - gap / 2;
    }
}
