package com.telrebex.common.toolkit.bl.datasource;

import com.telrebex.common.toolkit.bl.log.WrapperLog;

/**
 * A source of data objects, which tells its listeners about changes.
 */
public interface DataSource
{
    void addDataSourceListener(DataSourceListener listener);

    void removeDataSourceListener(DataSourceListener listener);

    /**
     * Tells every listener about event.
     */
    void fireDataSourceEvent(DataSourceEvent event);

    WrapperLog getWrapperLog();
}
