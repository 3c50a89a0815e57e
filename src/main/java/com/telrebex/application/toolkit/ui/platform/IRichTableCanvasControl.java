package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.Background;

/**
 * A table painted by the toolkit: the platform scrolls a header and a count of rows of the sizes
 * given, each row with the background of its parity, and the focused row with its own.
 */
public interface IRichTableCanvasControl extends IHeavyweightControl, HasGrid {
    public void setHeaderSize(int width, int height);

    public void setUIRowSize(int width, int height);

    public void setUIRowCount(int count);

    public void setSelectedIndex(int index);

    public void setHeaderBackground(Background background);

    public void setEvenUIRowBackground(Background background);

    public void setOddUIRowBackground(Background background);

    public void setFocusedUIRowBackground(Background background);
}
