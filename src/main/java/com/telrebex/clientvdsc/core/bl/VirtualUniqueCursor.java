/*
 * Produces the distinct rows of a view. sortBy extends the requested order with every other
 * attribute in ascending order and loads the rows that pass the view's constraints. It sorts them
 * in memory when the inner cursor cannot, then folds each run of equal rows into the run's first
 * row. When the plan names a count attribute, each kept row's count holds its run length as a
 * string. The constructor sorts by the plan's order, so the plan must supply a non-null one.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.SortOrder;
import com.telrebex.clientvdsc.toolkit.bl.UniqueExecutionPlan;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.platform.Platform;

public final class VirtualUniqueCursor extends VirtualViewCursor
{
	private String m_countAttributeName;
	private int m_count;

	public VirtualUniqueCursor(DataSource source, UniqueExecutionPlan plan)
		throws DataSourceException
	{
		super(source, plan);

		m_countAttributeName = plan.getCountAttributeName();
		// Attribute count of the view, used to size both the full sort order and the per-attribute
		// flags.
		m_count = getObjectMetaData().getAttributeCount();

		sortBy(plan.getSortOrder());
	}

	public boolean sortBy(DataSortOrder sortMethod)
		throws DataSourceException
	{
		if (sortMethod == null)
			throw new DataSourceException(17760257, "VirtualUniqueCursor: order is null");

		int attributeCount = sortMethod.getSortAttributeCount();

		// The count field is written by this cursor, so an order that includes it raises error
		// 17760257.
		if (m_countAttributeName != null)
		{
			for (int i = 0; i < attributeCount; i++)
			{
			   if (m_countAttributeName.equals(sortMethod.getSortAttribute(i)))
					throw new DataSourceException(17760257, "VirtualUniqueCursor: order can not include count field");
			}
		}

		// The rows are rebuilt unless startsWith on the current order returns a positive value for
		// the request.
		if (m_order == null || m_order.startsWith(sortMethod) <= 0)
		{
			DataSortOrder[] order = new DataSortOrder[m_count];

			boolean[] flag = new boolean[m_count];

			int orderAttributeIndex = 0;

			for (int i = 0; i < attributeCount; i++)
			{
				IndexedDataAttribute a = (IndexedDataAttribute)getObjectMetaData().getAttribute(sortMethod.getSortAttribute(i));

				order[orderAttributeIndex++] = SortOrder.getInstance(a.getName(), sortMethod.isSortAscending(i));

				// Marks the attribute as placed so that the next loop does not add it again.
				flag[a.getAttributeIndex()] = true;
			}

			// the remaining attributes (except the count field) sort ascending
			for (int i = 0; i < m_count; i++)
			{
				if (!flag[i])
				{
					DataAttribute a = getObjectMetaData().getAttribute(i);

					if (m_countAttributeName != null && m_countAttributeName.equals(a.getName()))
						continue;

					order[orderAttributeIndex++] = SortOrder.getInstance(a.getName(), true);
				}
			}

			m_order = SortOrder.getInstance(order);

			boolean sorted = m_cursor.sortBy(m_order);

			m_rows.clear();

			m_rowIndex = 0;

			m_forward = false;
			
			if (m_cursor.moveToFirst())
			{
				do
				{
					DataRow row = m_cursor.createRow();

					if (checkConstraints(row))
					{
						// Initialize count field to 1
						if (m_countAttributeName != null)
							row.updateString(m_countAttributeName, "1");
	
						m_rows.add(row);
					}
				}
				while (m_cursor.moveToNext());
	
				if (! sorted)
					m_rows.sort(this); // Sort in memory.
	
				// the 2nd pass - to remove duplicates.
				int lo = 0;
				int count = 1;

				for (int i = 1; i < m_rows.size(); i++)
				{
					if (compare(m_rows.getElement(lo), m_rows.getElement(i)) != 0) // check key only
					{
						lo++;

						if (lo < i)
							m_rows.setElement(lo, m_rows.getElement(i));

						count = 1;
					}
					else
					{
						count++;
	
						if (m_countAttributeName != null)
							((DataRow)m_rows.getElement(lo)).updateString(m_countAttributeName, Platform.toString(count));
					}
				}
	
				// remove the rest elements
				for (int i = m_rows.size() - 1; i > lo; i--)
					m_rows.remove(i);
			}
		}

		return true;
	}

	public int compare(Object row1, Object row2)
	{
		return compare(m_order, row1, row2);
	}

}
