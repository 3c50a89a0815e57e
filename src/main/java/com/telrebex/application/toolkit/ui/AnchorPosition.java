/*
 * Adds to Position's two position types the drawable they refer to and an x/y offset, held in
 * mutable fields. The no-arg constructor leaves the anchor null and both offsets 0, ready to be
 * filled in through setters.
 */
package com.telrebex.application.toolkit.ui;

/**
 * A position relative to a drawable: a point of the drawable (its position types) moved by an
 * offset.
 */
public class AnchorPosition extends Position
{
    private Drawable m_anchor;
    private int m_xoffset;
    private int m_yoffset;

    public AnchorPosition()
    {
    }

    public AnchorPosition(final Drawable anchor, final int horizontalPositionType, final int verticalPositionType, final int xoffset, final int yoffset)
    {
        super(horizontalPositionType, verticalPositionType);
        m_anchor = anchor;
        m_xoffset = xoffset;
        m_yoffset = yoffset;
    }

    public Drawable getAnchor()
    {
        return m_anchor;
    }

    public void setAnchor(final Drawable anchor)
    {
        m_anchor = anchor;
    }

    public int getXoffset()
    {
        return m_xoffset;
    }

    public int getYoffset()
    {
        return m_yoffset;
    }

    /**
     * The two offsets can only be set together, as a pair.
     */
    public void setOffset(final int xoffset, final int yoffset)
    {
        m_xoffset = xoffset;
        m_yoffset = yoffset;
    }
}
