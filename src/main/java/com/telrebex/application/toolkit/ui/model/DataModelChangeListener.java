package com.telrebex.application.toolkit.ui.model;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Hears the changes of a data model.
 */
public interface DataModelChangeListener
{
    public void modelChanged(DataModelChangeEvent event) throws DataSourceException;

    /**
     * @return true once the listener is gone; the model then drops it
     */
    public boolean isDisposed();
}
