package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.component.ItemInfo;

/**
 * Fills in the items of a rich table and is told of Enter and of the selection in it.
 */
public interface TableControlActionListener extends ControlActionListener {
    void onCellInfo(RichTableCanvasControl sender, int index, int item, boolean focused, ItemInfo content);
    void onEnterKey(RichTableCanvasControl sender, int item);
    void onSelectionChanged(RichTableCanvasControl sender, int row);
}
