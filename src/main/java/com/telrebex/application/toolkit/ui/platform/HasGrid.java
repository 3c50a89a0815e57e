package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.ApplicationColor;

/**
 * A control laid out as a grid of rows and columns, with grid lines of a colour, a style and a
 * thickness.
 */
public interface HasGrid {
    public void setGridLineColor(ApplicationColor color);

    public void setGridLineStyle(int style);

    public void setGridLineThickness(int thickness);
}
