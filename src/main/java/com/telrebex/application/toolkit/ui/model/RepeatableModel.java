package com.telrebex.application.toolkit.ui.model;

import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Rows in groups, shown by a repeating control (table view, grid view): it binds each shown cell,
 * header and footer to its row, and loads rows by pages.
 */
public interface RepeatableModel extends DataModel
{
    public int getGroupCount();

    public int getRowCount(int group);

    public int getPageSize(int group);

    public boolean hasMoreRows(int group);

    public void fillCache(int group, int topRow, int rowCount);

    public void bind(int group, int row, CellInfo cell) throws DataSourceException;

    public void bindHeader(int group, HeaderInfo cell) throws DataSourceException;

    public void bindFooter(int group, FooterInfo cell) throws DataSourceException;

    public void select(int group, int row);
}
