package com.telrebex.application.toolkit.ui.model;

import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;

/**
 * Hands a data source change to its model when run (on the UI thread).
 */
public class DataChangeEventHandler implements IRunnable
{
    private final DataModelCallback m_model;
    private final DataSourceEvent m_event;

    public DataChangeEventHandler(final DataModelCallback model, final DataSourceEvent event)
    {
        m_model = model;
        m_event = event;
    }

    public void run()
    {
        m_model.handleDataChangeEvent(m_event);
    }
}
