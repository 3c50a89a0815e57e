package com.telrebex.application.toolkit.ui.layout;

import com.telrebex.application.toolkit.ui.Dimension;

/**
 * Sizes and places the components of a container.
 */
public interface ILayoutManager
{
    /**
     * @param constraints how the component is placed (a layout string or a constraints object)
     */
    public void addLayoutComponent(ILayoutComponent component, Object constraints);

    public void removeLayoutComponent(ILayoutComponent component);

    /**
     * Places every component of the container in its current size.
     */
    public void layoutContainer(ILayoutContainer parent);

    /**
     * @return the size the container needs to give each component its preferred size
     */
    public Dimension preferredLayoutDimensions(ILayoutContainer parent);
}
