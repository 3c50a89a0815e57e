package com.telrebex.application.toolkit.ui.widgets;

import com.telrebex.application.toolkit.ui.platform.IFontMetrics;

/**
 * Gives the font metrics to measure text with.
 */
public interface HasMetrics
{
    public IFontMetrics getMetrics();
}
