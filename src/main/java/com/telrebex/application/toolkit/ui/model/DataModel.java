package com.telrebex.application.toolkit.ui.model;

/**
 * The data behind a control: the control listens to it and shows what it holds.
 */
public interface DataModel
{
    public String getName();

    public void addListener(DataModelChangeListener listener);

    public void removeListener(DataModelChangeListener listener);

    public boolean isValid();

    public boolean isVisible();
}
