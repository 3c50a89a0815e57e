package com.telrebex.android.core.ui;

import com.telrebex.application.toolkit.ui.Dimension;

/**
 * What a LayoutView asks of the container it shows: the size the container wants, and the
 * placing of its components for the size the view got.
 */
public interface ViewLayoutDelegate
{
    /**
     * Places every component (sets its LayoutView.LayoutParams) inside width x height.
     */
    public void layoutComponents(int width, int height);

    /**
     * @param width the width the view gets, or -1 when it takes the width it wants
     * @return the size needed to give every component its preferred size in that width
     */
    public Dimension getPreferredSize(int width);

    /**
     * @return the component at index, in the order of the view's children
     */
    public DrawableImpl getDrawableComponent(int index);
}
