package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Insets;
import com.telrebex.application.toolkit.ui.Overlay;

/**
 * A widget holding drawables in rows: add places a drawable in the current row, startNewRow
 * ends it. Column widths and row heights take the type of the value (0 weight, 1 pixels) before
 * the value.
 */
public interface IContainer extends IWidget {
    public void add(IDrawable drawable, String layoutData);

    public int startNewRow();

    public void setColumnWidth(int column, int type, int width);

    public void setRowHeight(int row, int type, int height);

    public void layout();

    public void setBackground(Background background);

    public void setOverlay(Overlay overlay);

    public void setInsets(Insets insets);
}
