/*
 * Collects the rows that match an attribute constraint whose path may cross links into other
 * objects, then acts as a row filter that accepts only those rows. The constructor recurses along
 * the path. At the last element it queries that object directly. Otherwise it follows a type-0
 * link to another object, resolves the rest of the path there and maps the matches back through
 * the linked attribute values. Results are kept sorted by hashCode, which both the duplicate
 * skipping and accept rely on.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.AttributeConstraint;
import com.telrebex.clientvdsc.toolkit.bl.AttributePath;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.Comparator;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributePath;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataLink;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowFilter;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

final class SearchResults implements DataRowFilter, Comparator
{
	private final ArrayImpl results = new ArrayImpl();

	/**
	 * Path elements are read in pairs from the given level: element level is the attribute on this
	 * object, element level+1 is the linked attribute on the other object, and recursion resumes
	 * at level+2. Example with path x, y, z from level 0: first the rows of the linked object that
	 * match the constraint on z are found, then each one's y value selects the rows of this object
	 * whose x equals it.
	 */
	private SearchResults(UserObject dataSource, DataAttributeConstraint constraint, 
                 int level) throws DataSourceException
  {
      DataAttributePath path = constraint.getAttributePath();
		String from = path.getPathElement(level);
		if (level == (path.getPathLength() - 1)){
         DataConstraint[] constraints = 
                            {
                              new AttributeConstraint(
                                    new AttributePath(new String[] { path.getPathElement(level) }),
                                    constraint.getMinValue(), constraint.getMaxValue(), 
                                    constraint.isMinIncluded(), constraint.isMaxIncluded()
                                    )
                            };
			DataRowSet resultRowSet = 
                 dataSource.getRowSet(constraints, null /*No order*/);
			for (DataRow row = resultRowSet.first(); 
                 row != null; row = resultRowSet.next()){
				results.add(row);
			}
			resultRowSet.close();
		}else{
			int idx = level + 1;
         String to = path.getPathElement(idx);
         final MainObject object = dataSource.m_object;
         int linkCount = object.m_objectInfo.getLinkCount();
			UserObject fromDataSource = null;
			// Stops at the first link that joins the two attributes in either direction, and looks
			// up the object at the other end of the link by name on the same connection.
			for (int l = 0; (l < linkCount) && fromDataSource == null; l++){
				DataLink link = object.m_objectInfo.getLink(l);
            if (link.getLinkType() != 0){
               continue;
            }
            String fromAttrName = link.getFrom().getName();
            String toAttrName = link.getTo().getName();
            if (fromAttrName.equals(from) && toAttrName.equals(to)){
					fromDataSource = (UserObject) 
                        dataSource.m_connection.getObject(
                              link.getTo().getObjectMetaData().getName());
				}
				if (fromAttrName.equals(to) && toAttrName.equals(from)){
					fromDataSource = (UserObject) 
                        dataSource.m_connection.getObject(
									link.getFrom().getObjectMetaData().getName());
				}
			}
			if (fromDataSource == null){
				throw new DataSourceException(983058, from, to);
			}
			ArrayImpl subresults = 
             (new SearchResults(fromDataSource, constraint, ++idx)).results;
         int fromAttributeIdx = fromDataSource.m_object.indexOf(to);
			AttributeConstraint constr2 =
            new AttributeConstraint(new AttributePath(new String[] {from}), 
											 null, null, true, true);
			int cnt = subresults.size();
			// The sub-results are sorted by hashCode, so consecutive equal hashes are treated as
			// the same row and queried only once.
			for (int s = 0, hash = 0; s < cnt; s++){
				ObjectRow row = (ObjectRow) subresults.getElement(s);
				int nextHash = row.hashCode();
				if (hash != nextHash){
					hash = nextHash;
               String value = row.getString(fromAttributeIdx);
					constr2.setMinValue(value);
					constr2.setMaxValue(value);
					DataConstraint[] constrs2 = { constr2 };
					DataRowSet resultRowSet2 = dataSource.getRowSet(constrs2, null);
					for (DataRow row2 = resultRowSet2.first(); row2 != null;
																  row2 = resultRowSet2.next()){
						results.add(row2);
					}
					resultRowSet2.close();
				}
			}
		}
      
		results.sort(this);
	}

	SearchResults(UserObject dataSource, DataAttributeConstraint constraint)
		throws DataSourceException
  {
		this(dataSource, constraint, 0);
	}

	public int compare(Object left, Object right)
  {
		int leftHash = left.hashCode();
		int rightHash = right.hashCode();

		return leftHash - rightHash;
	}

	public boolean accept(DataRow row)
  {
		return results.indexOf(row, this) != -1;
	}
}
