package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;

/**
 * Hears when a table view panel (a header, footer or grid cell) is filled.
 */
public interface TableViewPanelListener extends ContainerListener
{
    public void onInfo(TableViewPanel panel, CellInfo info, int group, int row);
}
