package com.telrebex.common.core.bl.datamanager;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Makes the data that a B-tree insert stores when the key is new; returns its address.
 */
public interface IntInsertableData {

    int newData() throws DataSourceException;
}
