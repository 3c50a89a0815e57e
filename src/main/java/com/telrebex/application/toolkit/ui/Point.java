package com.telrebex.application.toolkit.ui;

/**
 * A point in a screen. The coordinates are in logical pixels which
 * is not necessarily matching the physical pixels of the device. The
 * conversion from logical pixels to physical pixels is done by the
 * UI implementation.
 * 
 */
public class Point
{
	/** X-coordinate in a screen in logical pixels */
    public int m_x;
    
    /** Y-coordinate in a screen in logical pixels */
    public int m_y;

    /**
     * The origin, (0,0).
     */
    public Point()
    {
        m_x = 0;
        m_y = 0;
    }
    
    /**
     * Copies both coordinates, so later changes to either point do not affect the other. other
     * must not be null.
     */
    public Point(Point other)
    {
        m_x = other.m_x;
        m_y = other.m_y;
    }
    
    public Point(int x, int y)
    {
        m_x = x;
        m_y = y;
    }
    
    public String toString()
    {
        return "Point(" + m_x + "," + m_y + ")";
    }
}
