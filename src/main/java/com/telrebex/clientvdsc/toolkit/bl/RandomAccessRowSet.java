package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * A row set whose rows can also be read by position, 0 to getSize() - 1.
 */
public interface RandomAccessRowSet extends DataRowSet {
    DataRow getRow(int index) throws DataSourceException;
}
