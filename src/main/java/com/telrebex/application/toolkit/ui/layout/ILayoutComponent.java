package com.telrebex.application.toolkit.ui.layout;

import com.telrebex.application.toolkit.ui.Dimension;

/**
 * Something a layout manager sizes and places.
 */
public interface ILayoutComponent
{
    /**
     * @return the size the component would like to have
     */
    public Dimension getPreferredDimensions();

    /**
     * @return the height the component wants when it is width wide (a wrapped text or a picture
     *         that keeps its shape follows the width)
     */
    public default int getPreferredHeight(final int width)
    {
        return getPreferredDimensions().m_height;
    }

    /**
     * Places the component inside its container.
     */
    public void setDimensions(int x, int y, int width, int height);

    /**
     * @return the left of the component in its container, as last placed
     */
    public int getX();

    public int getY();

    public int getWidth();

    public int getHeight();
}
