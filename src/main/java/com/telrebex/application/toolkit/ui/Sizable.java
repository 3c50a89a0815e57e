package com.telrebex.application.toolkit.ui;

/**
 * Can tell its preferred size for a given available size.
 */
public interface Sizable
{
    public Dimension getPreferredSizeFor(int width, int height);
}
