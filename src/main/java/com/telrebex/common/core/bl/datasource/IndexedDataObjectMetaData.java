package com.telrebex.common.core.bl.datasource;

import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Object metadata whose attributes can be looked up by position.
 */
public interface IndexedDataObjectMetaData extends DataObjectMetaData {

    /**
     * Position of the attribute named name; when there is none, -1, or a DataSourceException when
     * throwIfFail is set.
     */
    int getAttributeIndex(String name, boolean throwIfFail) throws DataSourceException;
}
