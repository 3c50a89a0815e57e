package com.telrebex.application.toolkit.ui;

/**
 * Horizontal and vertical constants share the values 0, 1 and 2, so a position type on its own
 * does not say which axis it belongs to.
 */
public class Position
{
	/** Container is positioned to align at left edge of container. */
    public static final int HORIZONTAL_POSITION_LEFT = 0;
    
    /** Container is positioned in center (horizontally) of container. */
    public static final int HORIZONTAL_POSITION_CENTER = 1;
    
    /** Container is positioned to align at right edge of container. */
    public static final int HORIZONTAL_POSITION_RIGHT = 2;
    
    /** Container is positioned to align at top edge of container. */
    public static final int VERTICAL_POSITION_TOP = 0;
    
    /** Container is positioned in center (vertically) of container. */
    public static final int VERTICAL_POSITION_CENTER = 1;
    
    /** Container is positioned to align at bottom edge of container. */
    public static final int VERTICAL_POSITION_BOTTOM = 2;
    
    private int m_horizontalPositionType;
    private int m_verticalPositionType;
	
    public Position()
    {
        m_horizontalPositionType = Position.HORIZONTAL_POSITION_LEFT;
        m_verticalPositionType = Position.VERTICAL_POSITION_TOP;
    }
    
    public Position(int horizontalPositionType, int verticalPositionType)
    {
        m_horizontalPositionType = horizontalPositionType;
        m_verticalPositionType = verticalPositionType;
    }
    
    public void setPositionType(int horizontalPositionType, int verticalPositionType)
    {
    	m_horizontalPositionType = horizontalPositionType;
    	m_verticalPositionType = verticalPositionType;
    }
    
    public int getHorizontalPositionType()
    {
    	return m_horizontalPositionType;
    }
    
    public int getVerticalPositionType()
    {
    	return m_verticalPositionType;
    }

    /**
     * Offset from the anchor for an item of the given size. It is the full size for right or
     * bottom, half for center (integer division, so 7 gives 3), and 0 for left, top or any other
     * value. It works for either axis because the values match.
     */
    public static int adjustDimensionForPosition(int positionType, int dimension)
    {
        int adjustment;

        // RIGHT and BOTTOM are both 2, so either test alone would match both.
        if (positionType == Position.HORIZONTAL_POSITION_RIGHT || positionType == Position.VERTICAL_POSITION_BOTTOM)
        {
            adjustment = dimension;
        }
        else if (positionType == Position.HORIZONTAL_POSITION_CENTER || positionType == Position.VERTICAL_POSITION_CENTER)
        {
            adjustment = dimension / 2;
        }
        else
        {
            adjustment = 0;
        }

        return adjustment;
    }
}
