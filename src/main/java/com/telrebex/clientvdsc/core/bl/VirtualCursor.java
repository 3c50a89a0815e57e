/*
 * Base for virtual cursors. It keeps the source and the object metadata, builds VirtualRow
 * instances from base rows or from a size, and offers a multi-key row comparison that subclasses
 * use for ordering.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

public abstract class VirtualCursor implements DataCursor 
{
    private DataSource m_source;

    private DataObjectMetaData m_objectMetaData;

    VirtualCursor(DataSource source, DataObjectMetaData objectMetaData)
    {
        m_source = source;
        m_objectMetaData = objectMetaData;
    }

    /**
     * Always throws; it never returns normally.
     */
    void error() throws DataSourceException
    {
        throw new DataSourceException(983053);
    }

    final DataSource getSource()
    {
        return m_source;
    }

    public final DataObjectMetaData getObjectMetaData()
    {
        return m_objectMetaData;
    }

    VirtualRow createVirtualRow(DataRow[] baseRows) throws DataSourceException
    {
        return new VirtualRow(m_source,
                m_objectMetaData,
                baseRows);
    }

    VirtualRow createVirtualRow(int size) throws DataSourceException
    {
        return new VirtualRow(m_objectMetaData,
                size);
    }

    /**
     * Compares two rows key by key in the order's sequence and stops at the first nonzero result;
     * a null order makes all rows equal. Both rows must be ValueDataRows.
     */
    int compare(DataSortOrder order,
            Object object1,
            Object object2)
    {
        int returnValue = 0;

        if (order != null)
        {
            int count = order.getSortAttributeCount();

            for (int index = 0; (index < count) && (returnValue == 0); index++)
            {
                try
                {
                    // The sort attribute is found by name in this cursor's metadata and must be an
                    // IndexedDataAttribute.
                    IndexedDataAttribute attribute = (IndexedDataAttribute) getObjectMetaData().getAttribute(order.getSortAttribute(index));
                    Object value1 = ((ValueDataRow) object1).getAttributeValue(attribute, true);
                    Object value2 = ((ValueDataRow) object2).getAttributeValue(attribute, true);

                    // Nulls come first in ascending order: null against 5 gives -1, which a
                    // descending key turns into 1.
                    if (value1 != null)
                    {
                        if (value2 != null)
                            returnValue = attribute.getComparator().compare(value1,
                                    value2);

                        else
                            returnValue = 1;
                    }

                    else
                    {
                        if (value2 != null)
                            returnValue = -1;
                    }

                    // descending order reverses the comparison
                    if ((order.isSortAscending(index) != null) && (order.isSortAscending(index).equals(Boolean.FALSE)))
                    {
                        returnValue = -returnValue;
                    }

                }

                catch (DataSourceException exception)
                {
                    // A key whose lookup fails is logged; when that happens before a result is
                    // set, the key counts as equal and the next key decides.
                    DataSourceException.println(this.getSource().getWrapperLog(),
                            "compare",
                            this,
                            exception);
                }
            }
        }

        return returnValue;
    }
}
