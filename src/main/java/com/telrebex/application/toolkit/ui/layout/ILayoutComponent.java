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
