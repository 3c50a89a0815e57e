package com.telrebex.application.toolkit.ui;

public class Rectangle
{
    public int m_x;
    public int m_y;
    public int m_width;
    public int m_height;

    public Rectangle()
    {
        this(0, 0, 0, 0);
    }
    
    public Rectangle(Rectangle other)
    {
        this(other.m_x, other.m_y, other.m_width, other.m_height);
    }
    
    public Rectangle(int x, int y, int width, int height)
    {
        m_x = x;
        m_y = y;
        m_width = width;
        m_height = height;
    }
    
    /**
     * The edge just past the width: x 10 with width 5 gives 15.
     */
    public int getRight()
    {
        return m_x + m_width;
    }
    
    public int getLeft()
    {
        return m_x;
    }
    
    public String toString()
    {
        return "Rectangle(" + m_x + "," + m_y + "," + m_width + "," + m_height + ")";
    }
    
    /**
     * Check if this rectangle intersects (has any point in common) with the
     * input rectangle. The edges of both rectangles are inclusive.
     * 
     * @param top coordinate of the input rectangle
     * @param left coordinate of the input rectangle
     * @param right coordinate of the input rectangle
     * @param bottom coordinate of the input rectangle
     * @return true if the rectangles have any point in common, false if not
     */
    public boolean intersects(int top, int left, int right, int bottom)
    {
        // The parameter order is top, left, right, bottom. Edges are inclusive, so touching
        // counts: a rectangle at x 0 with width 10 meets an input whose left is 10.
        return (bottom >= m_y) && (top <= m_y + m_height)
                && (right >= m_x) && (left <= m_x + m_width);
    }
}
