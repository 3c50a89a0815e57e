package com.telrebex.application.toolkit.ui.model;

/**
 * Hears when the row a model shows changes.
 */
public interface DataModelListener
{
    public void rowChanged(DataModel model);
}
