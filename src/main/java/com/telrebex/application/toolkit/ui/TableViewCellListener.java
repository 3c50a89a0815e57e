package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;

/**
 * Hears what happens to a cell of a table view.
 */
public interface TableViewCellListener extends TableViewPanelListener
{
    /**
     * The cell is about to show the given row: the listener fills it.
     */
    public void onCellInfo(TableViewCell cell, CellInfo info, int group, int row);

    public void onSelected(TableViewCell cell, boolean selected);

    public void onEditing(TableViewCell cell, boolean editing, boolean animated);

    /**
     * The cell is going to be reused for another row.
     */
    public void onPrepareForReuse(TableViewCell cell);
}
