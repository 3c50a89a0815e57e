package com.telrebex.common.toolkit.bl.datasource.config;

import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;

/**
 * An index of the configuration: a sort order over one object.
 */
public interface ConfigIndex extends DataSortOrder
{
    String getName();

    DataObjectMetaData getObjectMetaData();

    /**
     * The attribute that starts-with searches on this index use, or null.
     */
    String getStartsWithAttribute();

    /**
     * The attribute that contains searches on this index use, or null.
     */
    String getContainsAttribute();
}
