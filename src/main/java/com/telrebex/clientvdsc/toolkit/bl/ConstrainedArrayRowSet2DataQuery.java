/*
 * Wraps a ConstrainedArrayRowSet as a DataQuery. It refreshes the rows before handing the set out
 * as either a row set or a cursor.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class ConstrainedArrayRowSet2DataQuery implements DataQuery  {

    private ConstrainedArrayRowSet m_rowSet;
    
    public ConstrainedArrayRowSet2DataQuery(ConstrainedArrayRowSet rowSet) {
        m_rowSet = rowSet;
    }
    
    public DataObjectMetaData getObjectMetaData() {
        return m_rowSet.getObjectMetaData();
    }

    /**
     * The row set and the cursor are the same object, so they share one current position.
     */
    public DataRowSet getRowSet() throws DataSourceException {
        m_rowSet.update(null);
        return m_rowSet;
    }

    public DataCursor getCursor() throws DataSourceException {
        m_rowSet.update(null);
        return m_rowSet;
    }

    public DataSource getDataSource() {
        return m_rowSet.getDataSource();
    }

    /**
     * Destroys the wrapped set; the wrapper holds no row set after this.
     */
    public void close() {
        m_rowSet.Destroy();
        m_rowSet = null;
    }
}
