package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.component.ChartItemInfo;

/**
 * What a platform chart calls on its chart control: it asks for the info of an item to draw and
 * reports the selection the user made.
 */
public interface ChartControlActionCallback extends ControlActionCallback {
    void fillItemInfo(int column, int row, boolean fromInput, ChartItemInfo itemInfo);
    void fireSelectionChange(int selIndex);
}
