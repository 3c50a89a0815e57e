package com.telrebex.common.core.bl.datamanager.btree;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Position between two entries of a BLongTree; next() and previous() return the data offset of the
 * entry passed over.
 */
public interface BLongCursor
{
    BLongCursor mark();

    long offset();

    boolean hasNext() throws DataSourceException;

    long next() throws DataSourceException;

    boolean hasPrevious() throws DataSourceException;

    long previous() throws DataSourceException;

    long greater(BLongTreeComparator p_comparator, Object p_parameter, int p_mode) throws DataSourceException;

    long less(BLongTreeComparator p_comparator, Object p_parameter, int p_mode) throws DataSourceException;
}
