/*
 * Base for query plans. Each plan carries the metadata of the rows it yields, set once by a
 * subclass constructor, and builds a cursor over a data source.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public abstract class ExecutionPlan {
    
    private DataObjectMetaData m_objectMetaData;
    
    void setObjectMetaData(DataObjectMetaData metadata) {
        m_objectMetaData = metadata;
    }
    
    public final DataObjectMetaData getObjectMetaData() {
        return m_objectMetaData;
    }
    
    public abstract DataCursor createCursor(DataSource source) throws DataSourceException;

}
