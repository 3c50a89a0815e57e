package com.telrebex.common.core.bl.datamanager.btree;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Orders the entries of a BLongTree: compares the data at an offset with a search parameter.
 */
public interface BLongTreeComparator
{
    int compare(long p_offset, Object p_parameter, int p_mode) throws DataSourceException;
}
