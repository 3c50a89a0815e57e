/*
 * Keeps a filtered copy of the rows of a SortedArrayRowSet and serves it through the row set and
 * cursor interfaces. update rebuilds the copy whenever the parent's modification count has moved
 * past the copy's count, then tests each parent row against the constraints. When one attribute
 * constraint targets the parent's first sort attribute and that attribute is sorted ascending, it
 * becomes the range. Only rows inside that range are scanned: a binary search finds the start and
 * the scan stops once values pass the maximum. All row access and cursor movement is delegated to
 * the internal array.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.datasource.DataAndConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeContainsConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeStartsWithConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataComparator;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataOrConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataRange;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowFilter;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataType;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;

public class ConstrainedArrayRowSet implements RandomAccessRowSet, DataCursor  {

    /**
     * Sorted row set that supplies the rows; update replaces it when given a different parent, and
     * Destroy clears it.
     */
    private SortedArrayRowSet m_parent; 
    /**
     * Filtered rows, kept in the parent's order; its modification count records the parent count
     * at the last rebuild.
     */
    private ArrayRowSet m_array;
    private DataConstraint[] m_constraints;
    /**
     * Constraint chosen by the constructor to bound the sorted scan, or null when none qualifies;
     * check treats it as already satisfied.
     */
    private DataRange m_range;

    /**
     * A null parent means the current one. The parent is refreshed first so its count is current
     * before the comparison below decides whether to rebuild.
     */
    final void update(SortedArrayRowSet parent) throws DataSourceException {
    	if (parent == null)
    		parent = m_parent;
    	
        parent.update(null);
    	// The constructor sets the copy's count to -1, so the first call always rebuilds.
    	if (m_parent != parent || m_array.m_modificationCount < parent.m_array.m_modificationCount) {
            m_parent = parent;
            m_array.m_source = parent.m_array.m_source;
            m_array.m_metadata = parent.m_array.m_metadata;        
            m_array.clear();
            
            int N = parent.getSize();
                
            if (m_range != null) {
                // The range always targets this attribute, because the constructor picks it only
                // when its name matches the first sort attribute.
                IndexedDataAttribute attr = parent.getSortOrderComparator().m_sortAttribute[0];
                DataType type = attr.getType();
                DataComparator comparator = attr.getComparator();
                
                Object min = m_range.getMinValue();
                if (min instanceof String) {
                    min = type.decodeString((String) min);
                }

                Object max = m_range.getMaxValue();
                if (max instanceof String) {
                    max = type.decodeString((String) max);
                }

            	// Starting at N means that when no row is equal to or above min, the scan below
            	// does nothing.
            	int i = N;
            	
            	if (min != null) {
                	
                	// binary search for a row equal to min, else the first row above it
                	int n1 = -1;
                	int n2 = N;
                	
                	// Example: keys 1,3,3,5,7 and min 4: current 2 (3 is below) sets n1=2, current
                	// 3 (5 is above) sets n2=3 and i=3, and the loop ends with i=3.
                	while (true) {
                    	if (n1 + 1 == n2) {
                    		break;
                    	}
                		int current = (n1 + n2) / 2;
                        
                        // parent.compare orders a row against a plain value; the sign of the
                        // result steers the search.
                        int ord = parent.compare(parent.getRow(current), min);
                        if (ord == 0) {
                        	i = current;
                        	break;
                        }
                        
                        if (ord > 0) {
                        	n2 = current;
                        	// The last row found above min is the best candidate so far for the
                        	// start of the range.
                        	i = current;
                        }
                        else {
                        	n1 = current;                        	
                        }
                	}

                	// step back over preceding rows equal to min
                	int j = i;
                	
                	// An exact match may sit in the middle of a run of equal rows. With keys 1,3,3
                	// and min 3, the search lands on index 1 and this loop leaves i at the first
                	// 3. When min is excluded the loop does not run, and the scan skips the equal
                	// rows instead.
                	while (j > 0 && m_range.isMinIncluded()) {
                        --j;
                        if (parent.compare(parent.getRow(j), min) != 0) {
                            break;
                        }
                        i = j;
                	}
                }
                else {
                	// Without a minimum the scan starts at the first row and only the maximum
                	// bounds it.
                	i = 0;
                }
                
                final int N2 = N;
                final int attrIdx = attr.getAttributeIndex();
                
                for (; i < N2; ++i) {  
                     
                    DataRow row = parent.getRow(i);
                    Object v = type.decodeString(row.getString(attrIdx));

                    // cmpmin holds the comparison with max. Once a row passes max, every later row
                    // does too, so stop. A null max is no upper bound for a non-null value.
                    int cmpmin = (v != null && max == null)? -1 : comparator.compare(v, max);
                    if (cmpmin > 0)
                        break;
                    if (!m_range.isMinIncluded() && comparator.compare(v, min) <= 0)
                        continue;
                    if (!m_range.isMaxIncluded() && cmpmin >= 0)
                        continue;
                    
                    // The range is already applied by the scan, so only the other constraints are
                    // tested here.
                    if (check(row))
                        m_array.add(row); 
                }
       			
            }
            else {
                // Without a range every parent row is tested.
                for (int i = 0; i < N; ++i) {
                	DataRow row = parent.getRow(i);
                    if (check(row))
                        m_array.add(row);
                }
            }     
            
            // Matching the counts stops the next call from rebuilding until the parent changes
            // again.
            m_array.m_modificationCount = parent.m_array.m_modificationCount;
    	}
    }
        
    /**
     * The constraints array is kept as given. The search for a range runs only when the first sort
     * attribute is ascending, and a null direction counts as ascending. The first attribute
     * constraint on that attribute wins, because the loop stops once m_range is set. update fills
     * the rows at the end.
     */
    public ConstrainedArrayRowSet(SortedArrayRowSet parent, DataConstraint[] constraints)
       throws DataSourceException {

        m_array = new ArrayRowSet(parent.m_array.m_source, parent.getObjectMetaData());
        m_array.m_modificationCount = -1;
        m_constraints = constraints;
        
        DataSortOrder order = parent.getSortOrder();
        if (constraints != null && order != null
            && (order.isSortAscending(0) == null || order.isSortAscending(0).booleanValue())) {
            
            String sattrName = order.getSortAttribute(0);
            int N = constraints.length;
            for (int i = 0; i < N && m_range == null; i++) {
                if (constraints[i] instanceof DataAttributeConstraint) {
                    DataAttributeConstraint c = (DataAttributeConstraint) constraints[i];
                    if (sattrName.equals(c.getAttributePath().getAttributeName())) {
                        m_range = c;
                    }
                }
            }            
        }
        update(parent);       
    }

    
	public final DataSortOrder getSortOrder() throws DataSourceException {
		return m_parent.getSortOrder();
	}

    public final DataConstraint[] getConstraints() {
        return m_constraints;
    }

    
    /**
     * Tests one constraint by its runtime type; the order of the instanceof tests decides which
     * branch a constraint takes.
     */
    private boolean check(DataRow row, DataConstraint c) throws DataSourceException {
    	// The range constraint was enforced by the scan in update, so it is not tested again.
    	if (c == m_range)
            return true;

        if (c instanceof DataRowFilter) {
            return ((DataRowFilter) c).accept(row);
        }
        else if (c instanceof DataAttributeStartsWithConstraint) {    
            DataAttributeStartsWithConstraint csw = (DataAttributeStartsWithConstraint) c;
            String str = row.getString(csw.getAttributePath().getAttribute(getObjectMetaData()).getAttributeIndex());
            String value = csw.getStartsWithValue();
            // Only the row value is upper-cased, so a lower-case constraint value never matches. A
            // null constraint value accepts every row, and a null row value fails.
            return value == null || (str != null && str.toUpperCase().startsWith(value));
        }
        else if (c instanceof DataAttributeContainsConstraint) {    
            DataAttributeContainsConstraint cc = (DataAttributeContainsConstraint) c;
            String str = row.getString(cc.getAttributePath().getAttribute(getObjectMetaData()).getAttributeIndex());
            String value = cc.getContainsValue();
            return value == null || (str != null && str.toUpperCase().indexOf(value) != -1);
        }
        else if (c instanceof DataAttributeConstraint) {
            DataAttributeConstraint ca = (DataAttributeConstraint) c;

            IndexedDataAttribute attr = ca.getAttributePath().getAttribute(getObjectMetaData());
            DataType type = attr.getType();
            DataComparator comparator = attr.getComparator();
            Object v = type.decodeString(row.getString(attr.getAttributeIndex()));

            Object min = ca.getMinValue();
            if (min instanceof String) {
                min = type.decodeString((String) min);
            }
            // A null value sorts below any minimum. Example: v null, min 5 gives -1, so the row is
            // rejected; v null with min null gives 0, rejected only when the minimum is excluded.
            int cmpmin = v != null? (min != null? comparator.compare(v, min) : 1) :
                                    (min != null? -1 : 0);
            if (cmpmin < 0 || (cmpmin == 0 && !ca.isMinIncluded()))
                return false; 

            Object max = ca.getMaxValue();
            if (max instanceof String) {
                max = type.decodeString((String) max);
            }
            // A null maximum is no upper bound for a non-null value. A null value with a non-null
            // maximum gives -1 and passes.
            int cmpmax = v != null? (max != null? comparator.compare(v, max) : -1) :
                                    (max != null? -1 : 0);
            return !(cmpmax > 0 || (cmpmax == 0 && !ca.isMaxIncluded()));
        }
        else if (c instanceof DataOrConstraint) {
            DataOrConstraint cor = (DataOrConstraint) c;
            int N = cor.getConstraintCount();
            // An OR with no members falls through to the final true and accepts the row.
            if (N > 0) {
                for (int i = 0; i < N; i++) {
                    if (check(row, cor.getConstraint(i)))
                        return true;
                }
                return false;
            }
        }
        else if (c instanceof DataAndConstraint) {
            DataAndConstraint cand = (DataAndConstraint) c;
            int N = cand.getConstraintCount();
            // An AND passes only when every member passes; an empty AND passes.
            for (int i = 0; i < N; i++) {
                if (!check(row, cand.getConstraint(i)))
                    return false;
            }
        }
        // Constraint types not handled above accept every row.
        return true;
    }

    
    /**
     * Every top-level constraint must pass; a null array accepts all rows.
     */
    private boolean check(DataRow row) throws DataSourceException {
        if (m_constraints != null) {
            int N = m_constraints.length;
            for (int i = 0; i < N; i++) {
                if (!check(row, m_constraints[i]))
                    return false;           
            }
        }
        return true;
    }


    public DataObjectMetaData getObjectMetaData() {
        return m_array.getObjectMetaData();
    }

    /**
     * Reorders only the filtered copy; a later rebuild refills it in the parent's order.
     */
    public boolean sortBy(DataSortOrder order) {
        return m_array.sortBy(order);
    }

    public DataRow getRow(int index) {
        return m_array.getRow(index);
    }

    public DataRow createRow() {
        return m_array.createRow();
    }

    public DataRow getTestRow() {
        return m_array.getTestRow();
    }

    public DataRow getCurrentRow() {
        return m_array.getCurrentRow();
    }

    public boolean moveToFirst() {
        return m_array.moveToFirst();
    }

    public DataRow first() {
        return m_array.first();
    }

    public int getSize() {
        return m_array.getSize();
    }

    public boolean moveToNext() {
        return m_array.moveToNext();
    }

    public DataRow next() {
        return m_array.next();
    }

    public void close() {
        m_array.close();
    }

    /**
     * Positions the cursor at the first filtered row whose key is equal to obj, or else at the
     * first row above it. If obj is above every row, the index equals the size. It returns false
     * only when there is no parent or obj decodes to null.
     */
    public boolean moveTo(Object obj) throws DataSourceException {
    	
    	update(null);
 
        if (m_parent != null) {
            // A String key is decoded with the first sort attribute's type, the same type the
            // parent compares with.
            DataType type = m_parent.getSortOrderComparator().m_sortAttribute[0].getType();
            if (obj instanceof String) {
                obj = type.decodeString((String) obj);
            }
            if (obj != null) {
            	
            	// Starting at the size leaves the index past the end when no row is at or above
            	// obj.
            	int i = m_array.getSize();
            	
            	// binary search for a row equal to obj, else the first row above it
            	int n1 = -1;
            	int n2 = i;
            	
            	while (true) {
                	if (n1 + 1 == n2) {
                		break;
                	}
            		int current = (n1 + n2) / 2;
                	
                    final int ord = m_parent.compare(this.getRow(current), obj);
                    if (ord == 0) {
                    	i = current;
                    	break;
                    }
                    
                    if (ord > 0) {
                    	n2 = current;
                    	i = current;
                    }
                    else {
                    	n1 = current;                        	
                    }
            	}
            	
                int j = i;
            	
                // Walks back through rows equal to obj so that j ends on the first of them.
                while (i > 0) {
                    --i;
                    if (m_parent.compare(this.getRow(i), obj) != 0) {
                        break;
                    }
                    j = i;
                }
                // The array's current index is set directly, so the next cursor read starts there.
                m_array.m_currentIndex = j;
                return true;
            }
        }
        return false;
    }

    /**
     * Releases the array and drops the parent reference.
     */
    public void Destroy()
    {
        m_array.Destroy();
        m_parent = null;
    }

    /**
     * Read by the query wrapper so it can report the source without refreshing.
     */
    DataSource getDataSource() {
        return m_array.m_source;
    }
}
