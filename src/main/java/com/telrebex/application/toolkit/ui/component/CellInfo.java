package com.telrebex.application.toolkit.ui.component;

import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * What a table view hands to the listeners filling a cell: the cell's data row and type.
 */
public class CellInfo
{
    private DataRow m_dataRow;
    private int m_type;

    public DataRow getDataRow()
    {
        return m_dataRow;
    }

    public void setDataRow(final DataRow row)
    {
        m_dataRow = row;
    }

    public int getType()
    {
        return m_type;
    }

    public void setType(final int type)
    {
        m_type = type;
    }
}
