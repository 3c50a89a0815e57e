package com.telrebex.common.core.bl.datamanager;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * What a BLongTree inserts: the entry to store when it is new, or the entry found equal.
 */
public interface LongInsertableData {

    long newData() throws DataSourceException;

    void existingData(long entry);
}
