package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;

/**
 * The source of a table view's content and the receiver of its events. Cells are addressed by
 * group (section) and row; headers and footers by group. Every method receives the table view
 * that raised it, so one listener can serve several tables.
 */
public interface TableViewActionListener extends ControlActionListener {
    /** The listener puts the cell to show into info. */
    void onCellCreateInfo(TableViewControl control, TableViewCellCreateInfo info, int group, int row);
    void onCellInfo(TableViewControl control, TableViewCell cell, CellInfo info, int group, int row);
    void onCellType(TableViewControl control, CellType type, int group, int row);
    void onCellSize(TableViewControl control, Dimension size, int group, int row);
    void onCellConfigure(TableViewControl control, CellConfigurationInfo info, int group);
    void onHeaderConfigure(TableViewControl control, CellConfigurationInfo info, int group);
    void onFooterConfigure(TableViewControl control, CellConfigurationInfo info, int group);
    void onHeaderCreateInfo(TableViewControl control, TableViewPanelCreateInfo info, int group);
    void onFooterCreateInfo(TableViewControl control, TableViewPanelCreateInfo info, int group);
    void onHeaderInfo(TableViewControl control, TableViewPanel panel, HeaderInfo info, int group);
    void onFooterInfo(TableViewControl control, TableViewPanel panel, FooterInfo info, int group);
    void onEnterKey(TableViewControl control, int group, int row);
    void onHeaderEnterKey(TableViewControl control, int group);
    void onFooterEnterKey(TableViewControl control, int group);
    void onSelectionChanged(TableViewControl control, int group, int row);
    void onAccessory(TableViewControl control, int group, int row);
    void onEditStart(TableViewControl control, int group, int row);
    void onEditEnd(TableViewControl control, int group, int row);
    void onEditAction(TableViewControl control, int group, int row);
    void onMove(TableViewControl control, int group, int row, int newGroup, int newRow);
}
