package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * A row of the client's data that sits at an offset of its row set and can be moved to another
 * offset.
 */
public interface ClientDataRow extends ValueDataRow
{
    int getOffset();

    void setOffset(int offset) throws DataSourceException;

    /**
     * A row at the same offset, independent of later moves of this one.
     */
    ClientDataRow copy() throws DataSourceException;
}
