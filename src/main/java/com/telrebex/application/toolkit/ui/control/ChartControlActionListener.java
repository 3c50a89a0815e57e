package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.component.ChartItemInfo;

/**
 * Fills in the items a chart shows and is told of the item the user selects.
 */
public interface ChartControlActionListener extends ControlActionListener {
    void onItemInfo(ChartControl sender, int column, int row, boolean showItem, ChartItemInfo itemInfo);
    void onSelectionChanged(ChartControl sender, int index);
}
