/*
 * Keeps an ordered list of child components, with one index marking the selected state, and binds
 * the shared data row only to the selected child. setRow stores the row, caches its key string and
 * registers this model on the row's connection when the row is a VDSCRow. Change notifications
 * from that connection are queued to the UI thread and later land in handleDataChangeEvent. That
 * method clears the row when its key was deleted and rebinds the selected child when the row was
 * modified. Changing the selection unbinds the old child before binding the new one.
 */
package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.model.DataChangeEventHandler;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.model.GenericDataModel;
import com.telrebex.application.toolkit.ui.model.MultiStateDataModel;
import com.telrebex.clientvdsc.toolkit.bl.VDSCConnection;
import com.telrebex.clientvdsc.toolkit.bl.VDSCRow;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEventType;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

// Holds several components of which only the selected one is bound to the row.
// Visibility and validity are taken from the selected component.

public class MultiStateComponent extends GenericDataModel implements MultiStateDataModel
{
    /**
     * -1 means no state is selected; getSelectedComponent returns null for it and for any other
     * index outside 0..count-1.
     */
    private       int    m_selected = -1;
    protected     Array  m_components = new Array();
    
    public MultiStateComponent(UIApplication app, String name)
    {
        super(app, name);
    }
    
    public int getNumberOfStates()
    {
        return m_components.size();
    }
    
    public DataModel getSelectedModel()
    {
        return getSelectedComponent();
    }
    
    protected Component getSelectedComponent()
    {
        int count = getNumberOfStates();
        return (m_selected >= 0 && m_selected < count)?getComponent(m_selected):null;
    }

    public boolean isValid()
    {
        DataModel component = getSelectedModel();
        // With no selected child the model reports itself invalid here and invisible in isVisible,
        // while verify reports true.
        return (component != null)?component.isValid():false;
    }

    public boolean isVisible()
    {
        DataModel component = getSelectedModel();
        return (component != null)?component.isVisible():false;
    }
    
    /* MultiStateDataModel */
    
    public int getSelectedState()
    {
        return m_selected;
    }
    
    private void bind(Component component, DataRow row)
    {
        // Children without attributes are never given a row; passing a null row unbinds a child.
        if (component != null && component.hasAttributes() == true)
            component.setRow(row);
    }
    
    public boolean setSelectedState(int state)
    {
        boolean valid = false;
        int count = getNumberOfStates();
        // An out-of-range state returns false and leaves the selection as it was; choosing the
        // state already selected returns true without rebinding or firing an event.
        if (state >= 0 && state < count)
        {
            if (m_selected != state)
            {
                // The old child must be unbound before m_selected changes, because
                // getSelectedComponent reads m_selected; setValueFromRow then binds the new child
                // to the current row.
                bind(getSelectedComponent(), null);
                m_selected = state;
                setValueFromRow();
            
                fireModelChangeEvent(0);
            }
            valid = true;
        }
        return valid;
    }

    public void add(Component component)
    {
        m_components.add(component);
    }

    public void remove(Component component)
    {
        int index = -1;
        // Matching is by identity (==), and the loop stops at the first match.
        for (int i = 0; i < getNumberOfStates() && index < 0; i++)
        {
            if (getComponent(i) == component) index = i;
        }
        // Removing the selected child unbinds it and clears the selection. Removing an earlier
        // child shifts the index down so it keeps pointing at the same child: with 2 selected,
        // removing index 0 leaves 1 selected. Removing a later child changes nothing.
        if (index >= 0 && index == m_selected)
        {
            bind(component, null);
            m_selected = -1;
        }
        else if (index >= 0 && index < m_selected)
        {
            m_selected--;
        }
        m_components.remove(component);
    }

    public void clear()
    {
        m_components.clear();
    }

    public Component getComponent(int i)
    {
        return (Component) m_components.getElement(i);
    }
    
    /**
     * Key of the current row, cached when the row is set and compared against incoming row events.
     */
    private String keyString;
    
    private DataRow m_row = null;
    
    public boolean hasRow()
    {
        return m_row != null;
    }

    public DataRow getRow()
    {
        return this.m_row;
    }

    public void setRow(DataRow row)
    {
        // The identity test comes first, then equals; a distinct but equal row is ignored and the
        // old instance is kept.
        if (m_row != row)
        {
            if (m_row == null || row == null || !m_row.equals(row))
            {
                // Unsubscribing happens while m_row still holds the old row, so the listener is
                // removed from the old row's connection.
                if (m_row != null) unsubscribeFromDataChanges();
                    
                this.m_row = row;
                
                if (m_row != null)
                {
                    subscribeToDataChanges();
                    try
                    {
                        // If the key cannot be read, keyString is cleared.
                        keyString = m_row.getKeyString();
                    }
                    catch (DataSourceException e)
                    {
                        keyString = null;

                        getLog().println(70, "Row has no key string:" + e.getMessage(), e);
                    }
                }

                // Binds the selected child to the new row, or unbinds it when the row is null,
                // before listeners hear of the change.
                setValueFromRow();
                fireDataRowChange();
            }
        }
    }
    
    public int getSize()
    {
        return m_components.size();
    }

    // UX - make this smarter and combine results of associated models?
    
    public boolean verify()
    {
        Component component = getSelectedComponent();
        return (component != null)?component.verify():true;
    }
    
    protected void subscribeToDataChanges()
    {
        // Only a VDSCRow with a non-null connection is listened to; other rows never lead to
        // dataChanged calls.
        if (m_row instanceof VDSCRow)
        {
            VDSCConnection connection = ((VDSCRow) m_row).getConnection();
            if (connection != null)
            {
                connection.addDataSourceListener(this);
            }
        }
    }


    protected void unsubscribeFromDataChanges()
    {
        if (m_row instanceof VDSCRow)
        {
            VDSCConnection connection = ((VDSCRow) m_row).getConnection();
            if (connection != null)
            {
                connection.removeDataSourceListener(this);
            }
        }
    }

    /**
     * The handler runs later on the UI thread, so the row may have changed by then;
     * handleDataChangeEvent checks hasRow again.
     */
    public void dataChanged(DataSource source, DataSourceEvent event)
    {
        // queues up a DataChangeEvent Handler to be processed on
        // UI thread next time it dispatches.

        getApplication().getUI().invokeLater(new DataChangeEventHandler(this, event));
    }
    
    private void setValueFromRow()
    {
        bind(getSelectedComponent(), m_row);
    }

    /**
     * Called by the dataChangeEventHandler.
     * 
     * @param event
     *            the dataSourceEvent to handle.
     */
    public void handleDataChangeEvent(DataSourceEvent event)
    {
        if (hasRow() == true && event instanceof DataRowEvent)
        {
            DataRowEvent rowEvent = (DataRowEvent) event;
            DataSourceEventType type = rowEvent.getType();
            try
            {
                // An event matches only if its object metadata name equals the row's and its key
                // equals the cached keyString; a null keyString never matches.
                if (type == DataSourceEventType.ROW_DELETED)
                {
                    // Need to make sure this Model deals with a specific key first
                    if (m_row.getObjectMetaData().getName().equals(rowEvent.getObjectMetaData().getName())
                            && keyString != null && keyString.equals(rowEvent.getKeyString()))
                    {
                        // Clearing the row unsubscribes from the connection and unbinds the
                        // selected child.
                        setRow(null);
                    }

                }
                else if (type == DataSourceEventType.ROW_MODIFIED)
                {
                    if (m_row.getObjectMetaData().getName().equals(rowEvent.getObjectMetaData().getName())
                            && keyString != null && keyString.equals(rowEvent.getKeyString()))
                    {
                        // Rebinding the same row makes the selected child pick up the modified
                        // values.
                        setValueFromRow();
                    }
                }
            }
            catch (DataSourceException e)
            {

                // Any DataSourceException while reading metadata or keys is logged, and the event
                // is dropped.
                getLog().println(70, "Error matching event and model row metadata/key string", e);
            }
        }
    }
}
