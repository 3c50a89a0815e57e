package com.telrebex.application.toolkit.ui.model;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * A model of the rows of a query, one of them selected. It reloads the rows when the query's data
 * source changes while it has listeners.
 */
public abstract class MultiRowDataModel extends GenericDataModel
{
    protected MutableDataQuery m_query;
    protected int m_selected = -1;
    private DataSource m_subscribed;

    protected MultiRowDataModel(final UIApplication application, final String name)
    {
        super(application, name);
    }

    /**
     * Loads the rows of the current query.
     */
    protected abstract void populateRows() throws DataSourceException;

    /**
     * Forgets the rows loaded.
     */
    protected abstract void clearDataCache();

    public MutableDataQuery getRows()
    {
        return m_query;
    }

    /**
     * Takes another query: the selection is cleared and its rows are loaded.
     *
     * @return false if it is the query already taken
     */
    protected boolean changeDataQuery(final MutableDataQuery query) throws DataSourceException
    {
        if(query == m_query)
        {
            return false;
        }
        boolean subscribed = (m_subscribed != null);

        unsubscribeFromDataChanges();
        m_query = query;
        m_selected = -1;
        if(subscribed)
        {
            subscribeToDataChanges();
        }
        populateRows();
        return true;
    }

    protected void subscribeToDataChanges()
    {
        DataSource source = (m_query != null) ? m_query.getDataSource() : null;

        if(source != null && m_subscribed == null)
        {
            source.addDataSourceListener(this);
            m_subscribed = source;
        }
    }

    protected void unsubscribeFromDataChanges()
    {
        if(m_subscribed != null)
        {
            m_subscribed.removeDataSourceListener(this);
            m_subscribed = null;
        }
    }

    /**
     * A change of the data source is handled on the UI thread.
     */
    public void dataChanged(final DataSource source, final DataSourceEvent event)
    {
        getApplication().getUI().invokeLater(new DataChangeEventHandler(this, event));
    }

    /**
     * The rows are loaded again and the listeners hear that all changed (-1).
     */
    public void handleDataChangeEvent(final DataSourceEvent event)
    {
        try
        {
            populateRows();
            fireModelChangeEvent(-1);
        }
        catch(DataSourceException exception)
        {
            getLog().println(70, "Error reloading the rows of " + getName(), exception);
        }
    }
}
