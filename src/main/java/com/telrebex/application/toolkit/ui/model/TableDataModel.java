package com.telrebex.application.toolkit.ui.model;

import com.telrebex.application.toolkit.ui.component.ColumnInfo;

/**
 * Rows shown in columns.
 */
public interface TableDataModel extends DataModel
{
    public int getColumnCount();

    /**
     * Fills what the header of the column shows.
     */
    public void fillColumnInfo(int columnIndex, ColumnInfo info);
}
