package com.telrebex.application.toolkit.ui;

/**
 * A container listener that also hears which children scroll into and out of view.
 */
public interface ScrollableContainerListener extends ContainerListener
{
    public void onReveal(Container source, Drawable drawable);

    public void onConceal(Container source, Drawable drawable);
}
