/*
 * Receives change events from a data source, together with the source that fired them.
 */
package com.telrebex.common.toolkit.bl.datasource;

public interface DataSourceListener
{
    void dataChanged(DataSource source, DataSourceEvent event);
}
