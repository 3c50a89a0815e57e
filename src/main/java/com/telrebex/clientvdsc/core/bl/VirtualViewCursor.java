/*
 * Filters and orders the rows of one inner cursor, and sortBy picks the mode. If the inner cursor
 * accepts the order, navigation moves that cursor and tests each current row against the
 * constraints. Otherwise every row that passes is copied into m_rows, sorted in memory with this
 * object as comparator, and walked by m_rowIndex. Until sortBy succeeds with a non-null order the
 * list is empty, so moveToFirst returns false.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.ViewExecutionPlan;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.Comparator;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeContainsConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeStartsWithConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataComparator;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowFilter;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataType;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.platform.Platform;

public class VirtualViewCursor extends VirtualCursor implements Comparator
{
	protected DataSortOrder m_order;

	protected int m_rowIndex;

	protected DataCursor m_cursor;

	private DataConstraint[] m_constraints;

	protected Array m_rows;

	private boolean m_isCursorSorted;

	/**
	 * False while m_rowIndex already points at the row the next _next should return.
	 */
	protected boolean m_forward;

	public VirtualViewCursor(DataSource source, ViewExecutionPlan plan)
		throws DataSourceException
	{
		super(source, plan.getObjectMetaData());

		m_cursor = plan.getExecutionPlan().createCursor(source);

		m_constraints = plan.getConstraints();

		m_rows = new Array();
	}

	public boolean sortBy(DataSortOrder sortMethod)
		throws DataSourceException
	{
		// Nothing is rebuilt for a null order, or when startsWith on the current order returns a
		// positive value for the new one.
		if ((sortMethod != null) && ((m_order == null) || ((m_order.startsWith(sortMethod) <= 0))))
		{
			m_order = sortMethod;

			m_isCursorSorted = m_cursor.sortBy(sortMethod);

			m_rows.clear();

			m_rowIndex = 0;

			m_forward = false;

			if (!m_isCursorSorted && m_cursor.moveToFirst())
			{
				do
				{
					DataRow row = m_cursor.createRow();

					if (checkConstraints(row))
						m_rows.add(row);
				}
				while (m_cursor.moveToNext());

				m_rows.sort(this); // in-memory sort
			}
		}

		return true;
	}

	/**
	 * Returns true when a first row exists and false when there is none.
	 */
	private boolean _first()
		throws DataSourceException
	{
		boolean eof = true;

		if (m_isCursorSorted)
		{
			eof = m_cursor.moveToFirst();
		}
		else
		{
			m_forward = true;

			m_rowIndex = 0;

			if (m_rowIndex >= m_rows.size())
				eof = false;
		}

		return eof;
	}

	public boolean moveToFirst()
		throws DataSourceException
	{
		// In memory mode checkConstraints(null) is always true, because rows were filtered as they
		// were loaded. In cursor mode, a failing first row sends the search on through moveToNext.
		return !_first() ? false :
			   checkConstraints(null) ? true :
			   moveToNext();
	}

	private boolean _next()
		throws DataSourceException
	{
		boolean eof = true;

		if (m_isCursorSorted)
		{
			eof = m_cursor.moveToNext();
		}
		else
		{
			// Right after sortBy, the first _next returns row 0 without advancing.
			if (m_forward)
				m_rowIndex++;

			m_forward = true;

			// Past the end, the index steps back to the last row, so createRow still returns it.
			// Example with two rows: _first sets index 0 and _next moves to 1. The next _next
			// reaches 2, goes back to 1 and returns false.
			if (m_rowIndex >= m_rows.size())
			{
				m_rowIndex--;

				eof = false;
			}
		}

		return eof;
	}

	public boolean moveToNext()
		throws DataSourceException
	{
		while (_next())
			if (checkConstraints(null))
				return true;

		return false;
	}

	public boolean moveTo(Object key)
		throws DataSourceException
	{
		return false;
	}

	public void close()
		throws DataSourceException
	{
		m_cursor.close();
	}

	public DataRow createRow()
		throws DataSourceException
	{
		DataRow row;

		if (m_isCursorSorted)
		{
			row = m_cursor.createRow();
		}
		else
		{
			// Reading from an empty list raises error 17760259 with the current index.
			if (m_rowIndex < 0 || m_rowIndex >= m_rows.size())
			{
				throw new DataSourceException(17760259,
					this instanceof VirtualUniqueCursor ? "VirtualUniqueCursor.createRow" : "VirtualViewCursor.createRow",
					Platform.toString(m_rowIndex));
			}

			row = (ValueDataRow)m_rows.getElement(m_rowIndex);
		}

		return row;
	}

	public DataRow getTestRow()
		throws DataSourceException
	{
			return null;
	}

	protected boolean checkConstraints(DataRow row)
		throws DataSourceException
	{
		boolean result = false;

		if (m_constraints == null)
		{
			result = true;
		}
		else
		{
			// A null row means the current row. In memory mode it was checked when it was loaded,
			// so it passes; in cursor mode it is built from the inner cursor.
			if (row == null)
			{
				if (!m_isCursorSorted)
				{
					result = true;

					return result;
				}

				row = createRow();
			}
			else
			{
				if (m_isCursorSorted)
					error();
			}


			for (int i = 0, cnt = m_constraints.length; i < cnt; i++)
			{
				DataConstraint constraint = m_constraints[i];

				// Row filter
				if (constraint instanceof DataRowFilter)
				{
					if (!((DataRowFilter)constraint).accept(row))
						return result;
				}
				else
				// Starts with
				if (constraint instanceof DataAttributeStartsWithConstraint)
				{
					DataAttributeStartsWithConstraint startsWith = (DataAttributeStartsWithConstraint)constraint;

					// A starts-with or contains match goes on to check the constraints that
					// follow.
					String actualValue = row.getString(startsWith.getAttributePath().getAttribute(getObjectMetaData()).getAttributeIndex());

					String startWithValue = startsWith.getStartsWithValue();

					// The row value is upper-cased but the constraint value is used as given. A
					// null constraint value matches every row, and a null row value fails.
					if (startWithValue == null ||
						(actualValue != null && actualValue.toUpperCase().startsWith(startWithValue)))
						/* does match */
						continue;
					else
						return result;
				}
				else
				// Contains
				if (constraint instanceof DataAttributeContainsConstraint)
				{
					DataAttributeContainsConstraint contains = (DataAttributeContainsConstraint)constraint;

					String actualValue = row.getString(contains.getAttributePath().getAttribute(getObjectMetaData()).getAttributeIndex());

					String containValue = contains.getContainsValue();

					if (containValue == null ||
						(actualValue != null && actualValue.toUpperCase().indexOf(containValue) != -1))
						/* does match */
						continue;
					else
						return result;
				}
				else
				// Range
				if (constraint instanceof DataAttributeConstraint)
				{
					DataAttributeConstraint ac = (DataAttributeConstraint)constraint;

					// value
					IndexedDataAttribute a = ac.getAttributePath().getAttribute(getObjectMetaData());

					String value = row.getString(a.getAttributeIndex());

					DataType t = a.getType();

					DataComparator c = a.getComparator();

					Object o = t.decodeString(value);

					// min 
					Object min = ac.getMinValue();

					if (min instanceof String)
						min = t.decodeString((String)min);

					int cmp;

					// A missing value falls below any minimum. With no value and no minimum, cmp
					// is 0, so the row is rejected when the minimum is excluded.
					if (o != null)
					{
						if (min != null)
							cmp = c.compare(o, min);
						else
							cmp = 1;
					}
					else
					{
						if (min != null)
							cmp = -1;
						else
							cmp = 0;
					}

					if (cmp < 0 || (!ac.isMinIncluded() && cmp == 0))
						return result;

					// max 
					Object max = ac.getMaxValue();

					if (max instanceof String)
						max = t.decodeString((String)max);

					// A missing maximum never rejects a present value, and a missing value passes
					// any maximum. With no value and no maximum, cmp keeps the 0 from the minimum
					// check, so an excluded maximum rejects the row.
					if (o != null)
					{
						if (max != null)
							cmp = c.compare(o, max);
						else
							cmp = -1;
					}
					else
					{
						if (max != null)
							cmp = -1;
					}

					if (cmp > 0 || (!ac.isMaxIncluded() && cmp == 0))
						return result;
				}
			}

			// Does match...
			result = true;
		}

		return result;
	}

	public int compare(Object row1, Object row2)
	{
		return compare(m_order, row1, row2);
	}
}
