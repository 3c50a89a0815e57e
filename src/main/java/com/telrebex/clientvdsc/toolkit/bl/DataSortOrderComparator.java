/*
 * Orders rows, or a row against a plain key, by the attributes of a sort order. The attributes are
 * resolved once in the constructor. Each value is decoded with its attribute's type and compared
 * with its comparator. A null value sorts before any non-null value, and a descending attribute
 * flips the sign.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.Comparator;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataComparator;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataType;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

public class DataSortOrderComparator implements Comparator {
    
	private DataSource m_source;
    private DataSortOrder m_order;
    private int m_sortAttributeCount;
    /**
     * Package-visible so row sets can read the first sort attribute's type, comparator and index.
     */
    IndexedDataAttribute[] m_sortAttribute;
    
    /**
     * Each sort attribute name must resolve in the metadata to an IndexedDataAttribute, or the
     * cast throws.
     */
    public DataSortOrderComparator(DataSource source, DataObjectMetaData metadata, DataSortOrder order) 
      throws DataSourceException {
    	
    	m_source = source;
        m_order = order;
        
        m_sortAttributeCount = order.getSortAttributeCount();
        m_sortAttribute = new IndexedDataAttribute[m_sortAttributeCount];
        for (int j = 0; j < m_sortAttributeCount; ++j) {
        	DataAttribute attr = metadata.getAttribute(order.getSortAttribute(j));
        	m_sortAttribute[j] = (IndexedDataAttribute) attr;
        }
    }

    public final DataSortOrder getSortOrder() {
        return m_order;
    }

    /**
     * Two rows are compared attribute by attribute until one differs. Example: order a ascending,
     * b descending, rows (1,"x") and (1,"y"): a gives 0, b gives a negative result, flipped to
     * positive. Any other pair uses only the first sort attribute.
     */
    public final int compare(Object o1, Object o2) {
    	int cmp = 0;
        try {
        	if (o1 instanceof DataRow && o2 instanceof DataRow) {  	
	            final DataRow row1 = (DataRow) o1;
                final DataRow row2 = (DataRow) o2;
                
                for (int j = 0; j < m_sortAttributeCount && cmp == 0; ++j) {
                	IndexedDataAttribute attr = m_sortAttribute[j];
	                final int attrIdx = attr.getAttributeIndex();
	                final DataType type = attr.getType();
	                final DataComparator comparator = attr.getComparator();  
	                Object value1 = type.decodeString(row1.getString(attrIdx));
	                Object value2 = type.decodeString(row2.getString(attrIdx));
	                
	                cmp = (value1 != null? 
	                        (value2 != null? comparator.compare(value1, value2) :
	                                         1) :
	                        (value2 != null? -1 : 0));
	                if (cmp != 0) {
	                    if (m_order.isSortAscending(j) != null && !m_order.isSortAscending(j).booleanValue())
	                        return -cmp;
	                    else 
	                        return cmp;
	                }
                }
            }
        	else {
                IndexedDataAttribute attr = m_sortAttribute[0];
                final int attrIdx = attr.getAttributeIndex();
                final DataType type = attr.getType();
                final DataComparator comparator = attr.getComparator();  
                // A row supplies its string at the attribute's index, a String operand is decoded,
                // and any other object is compared as given.
                Object value1 = (o1 instanceof DataRow)? ((DataRow) o1).getString(attrIdx) : o1;
                if (value1 instanceof String) {
                    value1 = type.decodeString((String) value1);
                }
                Object value2 = (o2 instanceof DataRow)? ((DataRow) o2).getString(attrIdx) : o2;
                if (value2 instanceof String) {
                    value2 = type.decodeString((String) value2);
                }

                cmp = (value1 != null? 
                    	(value2 != null? comparator.compare(value1, value2) :
                            	                 1) :
                     	(value2 != null? -1 : 0));
	            if (cmp != 0) {
	            	if (m_order.isSortAscending(0) != null && !m_order.isSortAscending(0).booleanValue())
                        return -cmp;
	            	else 
	                    return cmp;
	            }
        	}
        }
        catch (DataSourceException e) {
            // A decoding failure is logged, and the pair is treated as equal.
            DataSourceException.println(m_source.getWrapperLog(), "compare", this, e);
        }
        return 0;
    }

}
