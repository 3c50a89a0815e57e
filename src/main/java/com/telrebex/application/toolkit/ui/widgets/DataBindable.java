package com.telrebex.application.toolkit.ui.widgets;

import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Takes its values from a data row.
 */
public interface DataBindable
{
    public void bind(DataRow data);
}
