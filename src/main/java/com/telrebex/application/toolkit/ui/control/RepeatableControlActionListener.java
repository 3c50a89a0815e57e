package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.widgets.RepeatableCell;

/**
 * Configures and fills the cells of a repeatable control and is told of its selection.
 */
public interface RepeatableControlActionListener extends ControlActionListener {
    void onCellConfigure(RepeatableControl sender, CellConfigurationInfo info, int group);
    void onCellCreate(RepeatableControl sender, RepeatableCell cell, int type);
    void onCellInfo(RepeatableControl sender, RepeatableCell cell, CellInfo info, int group, int row, boolean active);
    void onSelectionChanged(RepeatableControl sender, int group, int row);
}
