package com.telrebex.common.core.bl.datamanager;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * What a B-tree insert stores: newData() makes the data of a new key and returns its address;
 * existingData(address) is told the data already stored for the key.
 */
public interface IntInsertableData {

    int newData() throws DataSourceException;

    void existingData(int nAddress);
}
