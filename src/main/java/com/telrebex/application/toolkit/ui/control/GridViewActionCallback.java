/*
 * Declares the calls a grid view can make on its owner to build and configure panels for cells,
 * headers and footers, report Enter presses, answer selectability and preferred sizes, and manage
 * a row cache.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.panel.GridViewPanel;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public interface GridViewActionCallback extends ControlActionCallback {
	/**
	 * Panel creation and configuration methods may throw DataSourceException, so callers must
	 * handle it.
	 */
	GridViewPanel create(int row, int col) throws DataSourceException;
	void configure(GridViewPanel panel, int row, int col) throws DataSourceException;
	void fireEnterKeyDown(int row, int col);
	GridViewPanel createHeader(int col) throws DataSourceException;
	void configureHeader(GridViewPanel panel, int col) throws DataSourceException;
	GridViewPanel createFooter(int col) throws DataSourceException;
	void configureFooter(GridViewPanel panel, int col) throws DataSourceException;
	void fireHeaderEnterKeyDown(int col);
	void fireFooterEnterKeyDown(int col);
	boolean isHeaderCouldBeSelected();
	boolean isFooterCouldBeSelected();
	int getPreferredColumnWidth(int col);
	int getPreferredCellHeight(int row);
	int getPreferredHeaderHeight();
	int getPreferredFooterHeight();
	boolean isCouldBeSelected(int row);
	void fillCache(int start, int finish); 
	boolean prefetchMoreRowsIfNeeded(int currentRow);
}
