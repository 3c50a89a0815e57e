package com.telrebex.application.toolkit.ui.model;

import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;

/**
 * Handles, on the UI thread, a change of the data source behind a model.
 */
public interface DataModelCallback
{
    public void handleDataChangeEvent(DataSourceEvent event);
}
