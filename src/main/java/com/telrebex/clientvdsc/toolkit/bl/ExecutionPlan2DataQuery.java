/*
 * Adapts an ExecutionPlan and a data source to DataQuery. getCursor asks the plan for a new cursor
 * on each call, and getRowSet wraps the source and plan in a new VirtualRowSet each call. close
 * drops both references.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.clientvdsc.core.bl.VirtualRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class ExecutionPlan2DataQuery implements DataQuery {
    
    private DataSource m_source;
    private ExecutionPlan m_ep;
    
    public ExecutionPlan2DataQuery(DataSource source, ExecutionPlan ep) {
        m_source = source;
        m_ep = ep;
    }
    
    public DataObjectMetaData getObjectMetaData() {
        return m_ep.getObjectMetaData();
    }

    public DataCursor getCursor() throws DataSourceException {
        return m_ep.createCursor(m_source);
    }

    public DataRowSet getRowSet() throws DataSourceException {
        return new VirtualRowSet(m_source, m_ep);
    }

    public DataSource getDataSource() {
        return m_source;
    }

    public void close() {
        m_source = null;
        m_ep = null;
    }
}
