package com.telrebex.application.toolkit.ui.layout;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.Insets;

/**
 * What a layout manager reads from the container it lays out.
 */
public interface ILayoutContainer
{
    public int getComponentCount();

    public ILayoutComponent getComponent(int index);

    /**
     * @return the gaps kept free on each side, or null for none
     */
    public Insets getInsets();

    /**
     * @return the current size of the container
     */
    public Dimension getDimensions();
}
