package com.telrebex.application.toolkit.ui.styles;

/**
 * Takes a visual style.
 */
public interface Stylizable
{
    public void applyVisualStyle(VisualStyle style);
}
