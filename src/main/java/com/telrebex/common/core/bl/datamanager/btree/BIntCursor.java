package com.telrebex.common.core.bl.datamanager.btree;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Position between two entries of a BIntTree; next() and previous() return the data offset of the
 * entry passed over.
 */
public interface BIntCursor
{
    BIntCursor mark();

    int offset();

    boolean hasNext() throws DataSourceException;

    int next() throws DataSourceException;

    boolean hasPrevious() throws DataSourceException;

    int previous() throws DataSourceException;

    int greater(BIntTreeComparator p_comparator, Object p_parameter, int p_mode) throws DataSourceException;

    int less(BIntTreeComparator p_comparator, Object p_parameter, int p_mode) throws DataSourceException;
}
