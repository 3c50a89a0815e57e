/*
 * Combines row sets into one repeatable model in which group i is the i-th set added. Each call
 * for a group goes to that set's own group 0, so every set is used as a single group. A listener
 * on each set turns its change events into events of this model carrying the set's group index.
 * Adding a set fires an event with group -1, which names no single group.
 */
package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.model.DataModelChangeEvent;
import com.telrebex.application.toolkit.ui.model.DataModelChangeListener;
import com.telrebex.application.toolkit.ui.model.GenericDataModel;
import com.telrebex.application.toolkit.ui.model.RepeatableModel;
import com.telrebex.application.toolkit.ui.model.RepeaterModelEvent;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Row sets shown one per group: group i is the rows (and header and footer) of the i-th row set
 * added. A change of one row set is passed on as a change of its group.
 */
public class MultiRowSetComponent extends GenericDataModel implements RepeatableModel
{
    private final ArrayImpl m_sets = new ArrayImpl();

    private final DataModelChangeListener m_setListener = new DataModelChangeListener()
    {
        public void modelChanged(final DataModelChangeEvent event)
        {
            // The group is found by position, so an event from a set added twice maps to its first
            // place and one from a set not added is dropped.
            int group = m_sets.indexOf(event.getModel());

            if(group >= 0)
            {
                fireModelChangeEvent(new RepeaterModelEvent(MultiRowSetComponent.this, event.getType(), group));
            }
        }

        public boolean isDisposed()
        {
            // Never reports disposed, so the sets keep sending events.
            return false;
        }
    };

    public MultiRowSetComponent(final UIApplication application, final String name)
    {
        super(application, name);
    }

    /**
     * Adds the row set as the next group.
     */
    public void add(final RowSetComponent rows)
    {
        m_sets.add(rows);
        // The model listens to the set first, then tells its own listeners that a group was added.
        rows.addListener(m_setListener);
        fireModelChangeEvent(new RepeaterModelEvent(this, 21, -1));
    }

    /**
     * Equal to getGroupCount: one group per set.
     */
    public int getSize()
    {
        return m_sets.size();
    }

    private RowSetComponent getSet(final int group)
    {
        return (RowSetComponent)m_sets.getElement(group);
    }

    public int getGroupCount()
    {
        return m_sets.size();
    }

    public int getRowCount(final int group)
    {
        return getSet(group).getRowCount(0);
    }

    public int getPageSize(final int group)
    {
        return getSet(group).getPageSize(0);
    }

    public boolean hasMoreRows(final int group)
    {
        return getSet(group).hasMoreRows(0);
    }

    public void fillCache(final int group, final int topRow, final int rowCount)
    {
        getSet(group).fillCache(0, topRow, rowCount);
    }

    public void bind(final int group, final int row, final CellInfo cell) throws DataSourceException
    {
        getSet(group).bind(0, row, cell);
    }

    public void bindHeader(final int group, final HeaderInfo cell) throws DataSourceException
    {
        getSet(group).bindHeader(0, cell);
    }

    public void bindFooter(final int group, final FooterInfo cell) throws DataSourceException
    {
        getSet(group).bindFooter(0, cell);
    }

    public void select(final int group, final int row)
    {
        getSet(group).select(0, row);
    }

    /**
     * The row sets follow their own data sources.
     */
    protected void subscribeToDataChanges()
    {
    }

    /**
     * Empty like subscribeToDataChanges, since the sets' model events cover data changes.
     */
    protected void unsubscribeFromDataChanges()
    {
    }

    /**
     * Ignored for the same reason; changes arrive through the sets' model events.
     */
    public void dataChanged(final DataSource source, final DataSourceEvent event)
    {
    }
}
