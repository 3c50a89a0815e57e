/*
 * Adds to DataRow a value lookup by indexed attribute; the sorting and join code casts rows to it
 * to read key values.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

public interface ValueDataRow extends DataRow
{
    Object getAttributeValue(IndexedDataAttribute attribute, boolean attributeTypeOnly) throws DataSourceException;
}
