/*
 * Calls a table view makes on each panel it shows: binding a data row, setting its row index,
 * filling its cell info and applying the header or footer style.
 */
package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.styles.TableViewStyle;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * The calls a table view makes on the panels it shows.
 */
public interface TableViewPanelListenerCallback extends ContainerListenerCallback
{
    public void bind(DataRow row);

    public void setRowIndex(int rowIndex);

    public void onCellInfo(CellInfo info, int group, int row);

    public void applyTableViewHeaderStyle(TableViewStyle style);

    public void applyTableViewFooterStyle(TableViewStyle style);
}
