/*
 * Captures an attribute's value from a row together with the attribute's comparator, so a key can
 * be held and compared after the cursor has moved on.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataComparator;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

public class VirtualAttributeValue
{
    private IndexedDataAttribute m_attr;

    DataComparator m_comparator;

    Object m_value;

    VirtualAttributeValue(DataRow row, IndexedDataAttribute attr) throws DataSourceException
    {
        m_attr = attr;
        m_comparator = m_attr.getComparator();
        m_value = ((ValueDataRow) row).getAttributeValue(attr, true);
    }

    int compare(VirtualAttributeValue attributeValue) throws DataSourceException
    {
        int returnValue = 0;

        // Comparators are matched by reference; a mismatch raises an error instead of comparing.
        if (m_comparator != attributeValue.m_attr.getComparator())
        {
            throw new DataSourceException(17760257,
                    "VirtualAttributeValue: compare: comparators of attributes " + m_attr.getName() +
                            " and " + attributeValue.m_attr.getName() +
                            " do not match!");
        }

        // Nulls sort first: null against a value gives -1, a value against null gives 1, and two
        // nulls give 0; otherwise the comparator decides.
        returnValue = (m_value != null) ? ((attributeValue.m_value != null) ? m_comparator.compare(m_value,
                attributeValue.m_value) : 1) : ((attributeValue.m_value != null) ? -1 : 0);

        return returnValue;
    }
}
