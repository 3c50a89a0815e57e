package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;

/**
 * A grid of rows and columns whose cells are asked for as they show. The first columns can be
 * frozen; column widths take a value and its type, and can be resized by the user.
 */
public interface IVirtualTableControl extends IHeavyweightControl, HasGrid {
    public void setColumnCount(int columnCount);

    public void setRowCount(int rowCount);

    public void setNumberOfFrozenColumns(int frozenColumns);

    public int getSelectedRow();

    public void setSelectedRow(int row);

    public int getTopRow();

    public void setTopRow(int row);

    public void startUpdate();

    public void endUpdate();

    public void setMaxRowsPerPage(int maxRows);

    public void setMinRowsPerPage(int minRows);

    public void setColumnHeadersLineCount(int lineCount);

    public void setColumnWidth(int column, int width, int type);

    public int getColumnWidthInPixels(int column);

    public boolean isColumnResizeEnabled();

    public void enableColumnResize(boolean enable);

    public void enableSettingsAutoSave(boolean enable);

    public void setHeaderFont(ApplicationFont font);

    public void setVerticalPadding(int padding);

    public void setFrozenHeaderOverlay(Background background);

    public void setScrollableHeaderOverlay(Background background);

    public void setFrozenCellsOverlay(Background background);

    public void setScrollableCellsOverlay(Background background);
}
