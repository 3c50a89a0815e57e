package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.widgets.HasMetrics;

/**
 * Rows are addressed by int index for insert, delete, single-row reload and selection. reload()
 * takes no row, while reload(int) takes one.
 */
public interface IGridControl extends IHeavyweightControl, HasGrid, HasMetrics {

    void delete(int row);

    int getSelectedRow();

    void insert(int row);

    void reload();

    void reload(int row);

    public void setColumnCount(int count);

    /**
     * Sets the grid animation type for edit operation from the known values for the grid control.
     * 
     * @param animation the type of animation to use for a given edit operation
     */
    void setEditingAnimationType(int animation);

    void setNumberOfFrozenColumns(int value);

    public void setRowCount(int count);

    public void setSelectedRow(int row);
}
