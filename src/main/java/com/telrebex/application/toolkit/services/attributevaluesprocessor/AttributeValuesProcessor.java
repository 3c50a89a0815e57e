/*
 * Collects the distinct values of chosen attributes across all rows of a query and appends them,
 * sorted, to UI lists. The caller sets the query, which sizes per-attribute arrays by the
 * attribute count, then adds each attribute with its target list, then calls process directly or
 * on a background thread. Process reads the cursor once, puts each selected attribute's value into
 * that attribute's hashtable as both key and value so duplicates collapse, then sorts the keys
 * with the attribute's comparator and appends them to the list's array under its lock.
 */
package com.telrebex.application.toolkit.services.attributevaluesprocessor;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.core.bl.UserConnection;
import com.telrebex.clientvdsc.core.bl.ValueDataRow;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.Comparator;
import com.telrebex.common.toolkit.bl.IEnumeration;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.bl.datasource.DataComparator;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.platform.Platform;

public final class AttributeValuesProcessor extends ApplicationService implements Comparator, AttributeValuesProcessorCallback, IRunnable {
    private UIApplication m_application;
    private DataQuery m_query;
    private DataObjectMetaData m_objectMetaData;
    /**
     * Attribute count of the query's object; the three arrays below all have this length and are
     * indexed by attribute index, and destroy sets it to -1.
     */
    private int m_length;
    private IndexedDataAttribute[] m_attributes;
    private List[] m_list;
    private IHashtable[] m_hashTable;
    /**
     * Comparator of the attribute currently being sorted; it is set only while process adds that
     * attribute's values, and compare depends on it.
     */
    private DataComparator m_comparator;

    public AttributeValuesProcessor(UIApplication app) {
        m_application = app;
    }

    /**
     * On the first setQuery m_length is still 0, so the loop never touches the not-yet-created
     * arrays.
     */
    private void reset() {
        for (int a = 0; a < m_length; a++) {
            m_list[a] = null;
            if (m_hashTable[a] != null) {
                m_hashTable[a].clear();
                m_hashTable[a] = null;
            }
        }
    }

    public void destroy() {
        reset();
        m_application = null;
        m_query = null;
        m_objectMetaData = null;
        m_length = -1;
        m_attributes = null;
        m_list = null;
        m_hashTable = null;
    }

    public void setQuery(MutableDataQuery query) throws DataSourceException {
        // reset runs before the null check, so even a rejected null query drops the previous lists
        // and tables.
        reset();
        if (query == null) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("setQuery(null)");
        }
        m_query = query;
        m_objectMetaData = m_query.getObjectMetaData();
        m_length = m_objectMetaData.getAttributeCount();
        m_attributes = new IndexedDataAttribute[m_length];
        m_list = new List[m_length];
        m_hashTable = new IHashtable[m_length];
    }

    public void addAttribute(DataSourceAttribute attr, List values) throws DataSourceException {
        IndexedDataAttribute a = attr.getIndexedAttribute();
        // Identity check: only attributes of the very metadata object taken from the query fit the
        // arrays' indexes.
        if (a.getObjectMetaData() != m_objectMetaData) {
            throw new com.telrebex.common.toolkit.bl.IllegalArgumentException(attr.getName());
        }
        final int index = a.getAttributeIndex();
        m_attributes[index] = a;
        m_list[index] = values;
        // A null list deselects the attribute, because process skips indexes without a table; an
        // existing table is reused, not replaced.
        if (values == null) {
            m_hashTable[index] = null;
        } else if (m_hashTable[index] == null) {
            m_hashTable[index] = Platform.createHashtable();
        }
    }

    public void processOnBackground() {
        Platform.startThread("AttributeValuesProcessor", this);
    }

    public void process() {
        try {
            clearError();
            int count = 0;
            // Zero selected attributes ends processing without opening a cursor and without a
            // finished event.
            for (int a = 0; a < m_length; a++) {
                IHashtable h = m_hashTable[a];
                if (h != null) {
                    h.clear();
                    count++;
                }
            }
            if (count == 0) {
                return;
            }
            ValueDataRow row;
            DataCursor cursor = m_query.getCursor();
            if (cursor.moveToFirst()) {
                row = (ValueDataRow) cursor.getTestRow();
            } else {
                row = null;
            }
            // From here count holds the number of rows read, which the finished event reports; for
            // example, three rows give 3.
            count = 0;
            while (row != null) {
                count++;
                for (int a = 0; a < m_length; a++) {
                    IHashtable h = m_hashTable[a];
                    if (h != null) {
                        Object o = row.getAttributeValue(m_attributes[a], false);
                        // Storing the value as its own key keeps each distinct value once; rows
                        // with A, B, A leave two keys.
                        h.putItem(o, o);
                    }
                }
                if (cursor.moveToNext()) {
                    row = (ValueDataRow) cursor.getTestRow();
                } else {
                    row = null;
                }
            }
            // One Array serves all attributes and is cleared after each, so values of two
            // attributes never mix.
            Array array = null;
            for (int a = 0; a < m_length; a++) {
                IHashtable h = m_hashTable[a];
                if (h != null) {
                    m_comparator = m_attributes[a].getComparator();
                    if (array == null) {
                        array = new Array();
                    }
                    for (IEnumeration en = h.keys(); en.hasMoreElements();) {
                        Object o = en.nextElement();
                        // Integer keys are converted to strings by the data source's offset2string
                        // before sorting, so the list receives those as strings.
                        if (o instanceof IInteger) {
                            o = ((UserConnection) m_query.getDataSource()).offset2string(((IInteger) o).intValue());
                        }
                        // Passing this as comparator routes each comparison through compare, which
                        // uses m_comparator set above.
                        array.add(o, this);
                    }
                    // m_list[a] is non-null here, because addAttribute creates a table only
                    // together with a non-null list.
                    Array arr = m_list[a].getArray();
                    // Other code that synchronizes on the same array sees either none or all of
                    // the new values.
                    synchronized (arr) {
                        arr.addAll(array);
                    }
                    h.clear();
                    m_comparator = null;
                    array.clear();
                }
            }
            fireEvent(new AttributeValuesProcessorFinishedEvent(this, count));
        } catch (Throwable e) {
            reportError(e, "process");
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        try {
            return m_comparator.compare(o1, o2);
        } catch (DataSourceException e) {
            m_application.getLog().println(70,
                    "AttributeValuesProcessor compare error", e);
        }
        return 0;
    }

    @Override
    public final void addListener(AttributeValuesProcessorListener listener) {
        addServiceListener(listener);
    }

    @Override
    public final void removeListener(AttributeValuesProcessorListener listener) {
        removeServiceListener(listener);
    }

    @Override
    protected void fireEvent(IRunnable evt) {
        if (m_application == null) {
            evt.run();
        } else {
            m_application.invokeLater(evt);
        }
    }

    @Override
    public ProjectLog getLog() {
        return m_application.getLog();
    }

    @Override
    public void run() {
        process();
    }
}
