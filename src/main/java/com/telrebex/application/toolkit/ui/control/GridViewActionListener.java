/*
 * Declares the events a grid view control reports to its listener, each passing the control first:
 * create and fill info for cells, headers and footers, Enter presses, per-column and per-row
 * configuration, and selection changes.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.panel.GridViewPanel;

public interface GridViewActionListener extends ControlActionListener {
	void onCellCreateInfo(GridViewControl control, GridViewPanelCreateInfo info, int rowIndex, int columnIndex);
	void onCellInfo(GridViewControl control, GridViewPanel panel, CellInfo info, int rowIndex, int columnIndex);
	void onEnterKey(GridViewControl control, int rowIndex, int columnIndex);
	void onHeaderCreateInfo(GridViewControl control, GridViewPanelCreateInfo info, int columnIndex);
	void onHeaderInfo(GridViewControl control, GridViewPanel panel, HeaderInfo info, int columnIndex);
	void onFooterCreateInfo(GridViewControl control, GridViewPanelCreateInfo info, int columnIndex);
	void onFooterInfo(GridViewControl control, GridViewPanel panel, FooterInfo info, int columnIndex);
	void onHeaderEnterKey(GridViewControl control, int columnIndex);
	void onFooterEnterKey(GridViewControl control, int columnIndex);
	/**
	 * The listener may call setHeight on the passed info with type 1 for pixels or 2 for screen
	 * percent; any other type throws IllegalArgumentException.
	 */
	void onColumnConfigure(GridViewControl control, GridColumnConfigurationInfo info, int columnIndex);
	void onCellConfigure(GridViewControl control, GridRowConfigurationInfo info, int rowIndex);
	/**
	 * Header and footer receive the same GridRowConfigurationInfo type as rows, with no index.
	 */
	void onHeaderConfigure(GridViewControl control, GridRowConfigurationInfo info);
	void onFooterConfigure(GridViewControl control, GridRowConfigurationInfo info);
	public void onSelectionChanged(GridViewControl control, int value);
}
