package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.StringTools;
import com.telrebex.common.toolkit.bl.datasource.DataAndConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeContainsConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeEqualsConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeStartsWithConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataComparator;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataOrConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowFilter;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataType;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Filters the rows of a wrapped cursor by a list of constraints. When the wrapped cursor walks an
 * index, the leading constraints that match index attributes become a key range, so the cursor can
 * start at the range and stop at its far end instead of testing every row.
 */
final class ConstrainedRowSetCursor extends RowSetCursor
{
	private static final int DEBUG = Platform.getDebugLevel("VDSC");
	/**
	 * Stands in for null in the value caches. It is matched by identity, so a real attribute value
	 * equal to this text is still not taken as null.
	 */
	private static final Object NULL = "<NULL VALUE>";
	private boolean m_isValid;
	private RowSetCursor m_cursor;
	private DataConstraint[] m_constraints;
	private DataConstraint m_constraint;
	private int m_order;
	private int m_equalsConstraintsCount;
	private int m_keyLength;
	private DataConstraint m_valueConstraint;
	private Object[] m_minValue;
	private Object[] m_minValueFromConstraint;
	private Object[] m_maxValue;
	private Object[] m_maxValueFromConstraint;
	private IHashtable m_minValues;
	private IHashtable m_maxValues;

	/**
	 * The constraints array is reordered in place, so the caller's array changes. Equals
	 * constraint i is paired with index attribute i, which means leading equals constraints must
	 * follow index attribute order.
	 */
	ConstrainedRowSetCursor(RowSetCursor cursor, DataConstraint[] constraints) throws DataSourceException
	{
		super(cursor.m_userObject, cursor.m_mainObject);
		m_cursor = cursor;
		m_constraints = constraints;
		if (DEBUG > 1)
		{
			Platform.println("new ConstrainedRowSetCursor: "+hashCode()+", object="+m_mainObject.m_objectInfo.getName()+", constraints="+StringTools.info(constraints));
		}

		// Optimize the constraints to reduce the number of rows that must be processed.
		MainIndex index;
		if (cursor instanceof ObjectIndexCursor)
		{
			index = ((ObjectIndexCursor)cursor).m_index;
			m_order = ((ObjectIndexCursor)cursor).m_order;
		}
		else if (cursor instanceof ObjectValueIndexCursor)
		{
			index = ((ObjectValueIndexCursor)cursor).m_index;
			m_order = ((ObjectValueIndexCursor)cursor).m_order;
		}
		else
			index = null;

		if (index != null)
		{
			// Get equals constraints count.
			int n = constraints.length;
			// Counts only the unbroken run of equals constraints at the front. An equals
			// constraint after any other kind is checked per row and is not used as a key.
			while (m_equalsConstraintsCount < n &&
				constraints[m_equalsConstraintsCount] instanceof DataAttributeEqualsConstraint)
				m_equalsConstraintsCount++;

			// Get min and max constraints for the index attributes.  Attributes must be sorted in index order.
			// Note the dual meaning of minimum and maximum.
			m_keyLength = m_equalsConstraintsCount;
			if (m_equalsConstraintsCount < index.getAttributeCount())
			{
				DataAttribute attribute = index.getAttribute(m_equalsConstraintsCount);
				// Only the first range constraint on the next index attribute becomes a key
				// column. Any others are checked per row.
				for (int i = m_equalsConstraintsCount, n2 = constraints.length; i<n2; i++)
				{
					if (!(constraints[i] instanceof DataAttributeConstraint))
						continue;
					DataAttributeConstraint constraint = (DataAttributeConstraint)constraints[i];
					if (attribute != constraint.getAttributePath().getAttribute(m_mainObject.m_objectInfo))
						continue;

					// Move constraints up to keep index attribute constraints together.
					if (i != m_equalsConstraintsCount)
					{
						constraints[i] = constraints[m_equalsConstraintsCount];
						constraints[m_equalsConstraintsCount] = constraint;
					}
					// Remember an inclusive range constraint; qualify() does not check it again.
					if (constraint.isMinIncluded() && constraint.isMaxIncluded())
						m_constraint = constraint;
					m_keyLength++;
					break;
				}
			}
		
			// Get the value constraint for a value index.
			if (cursor instanceof ObjectValueIndexCursor)
			{
				String startsWithAttribute = ((ObjectValueIndexCursor)cursor).m_index.getStartsWithAttribute();
				String containsAttribute = ((ObjectValueIndexCursor)cursor).m_index.getContainsAttribute();
				// The search starts after the key constraints so it never picks one of them.
				for (int i = m_keyLength, n2 = constraints.length; i<n2; i++)
				{
					DataConstraint constraint = constraints[i];

					// Use the first starts with constraint on the index's starts with attribute.
					if (startsWithAttribute != null && constraint instanceof DataAttributeStartsWithConstraint)
					{
						DataAttributeStartsWithConstraint startsWithConstraint = (DataAttributeStartsWithConstraint)constraint;
						if (startsWithAttribute.equals(startsWithConstraint.getAttributePath().getAttributeName()))
						{
							m_valueConstraint = startsWithConstraint;
							break;
						}
					}
					// Use the first contains constraint on the index's contains attribute.
					if (containsAttribute != null && constraint instanceof DataAttributeContainsConstraint)
					{
						DataAttributeContainsConstraint containsConstraint = (DataAttributeContainsConstraint)constraint;
						if (containsAttribute.equals(containsConstraint.getAttributePath().getAttributeName()))
						{
							m_valueConstraint = containsConstraint;
							break;
						}
					}
				}
			}

			// Allocate arrays.
			int keyLength = m_keyLength;
			// The starts with or contains value takes one extra key column after the range column.
			if (m_valueConstraint != null)
				keyLength++;
			if (keyLength > 0)
			{
				m_minValue = new Object[keyLength];
				m_minValueFromConstraint = new Object[keyLength];
				m_maxValue = new Object[keyLength];
				m_maxValueFromConstraint = new Object[keyLength];
			}

			// Copy the min and max values but in decoded form.
			for (int i = 0; i<m_keyLength; i++)
			{
				DataAttributeConstraint constraint = (DataAttributeConstraint)constraints[i];
				// For a descending attribute the bounds are swapped so that the "min" arrays
				// always hold the bound met first in index order. For example, a constraint from
				// 10 to 20 on a descending column stores 20 as min and 10 as max.
				if (index.isSortAscending(i) == Platform.TRUE)
				{
					m_minValueFromConstraint[i] = constraint.getMinValue();
					m_maxValueFromConstraint[i] = constraint.getMaxValue();
				}
				else
				{
					m_minValueFromConstraint[i] = constraint.getMaxValue();
					m_maxValueFromConstraint[i] = constraint.getMinValue();
				}
				DataAttribute attribute = index.getAttribute(i);
				// Values of type ID 4 are resolved through the main object rather than decoded
				// from strings.
				if (attribute.getType().getTypeID() == 4)
				{
					m_minValue[i] = m_mainObject.getDataObject(m_minValueFromConstraint[i]);
					m_maxValue[i] = m_mainObject.getDataObject(m_maxValueFromConstraint[i]);
				}
				else
				{
					// Decode string values into the attribute's type.
					m_minValue[i] = m_minValueFromConstraint[i] instanceof String ? attribute.getType().decodeString((String)m_minValueFromConstraint[i]) : m_minValueFromConstraint[i];
					m_maxValue[i] = m_maxValueFromConstraint[i] instanceof String ? attribute.getType().decodeString((String)m_maxValueFromConstraint[i]) : m_maxValueFromConstraint[i];
				}
			}

			// Add the starts with or contains value as the last key column.
			if (m_valueConstraint instanceof DataAttributeStartsWithConstraint)
			{
				String value = ((DataAttributeStartsWithConstraint)m_valueConstraint).getStartsWithValue();
				// If the starts with value contains more than a few characters then substring it.
				if (value.length() > 3)
				{
					value = value.substring(0,3);
					m_valueConstraint = null;
				}
				// Min and max are the same here, so this key column matches the prefix exactly.
				m_maxValueFromConstraint[m_keyLength] = m_minValueFromConstraint[m_keyLength] = value;
				m_maxValue[m_keyLength] = m_minValue[m_keyLength] = value;
			}
			else if (m_valueConstraint instanceof DataAttributeContainsConstraint)
			{
				String value = ((DataAttributeContainsConstraint)m_valueConstraint).getContainsValue();
				// If the contains value contains more than a few characters then substring it.
				if (value.length() > 3)
				{
					value = value.substring(0,3);
					m_valueConstraint = null;
				}
				m_maxValueFromConstraint[m_keyLength] = m_minValueFromConstraint[m_keyLength] = value;
				m_maxValue[m_keyLength] = m_minValue[m_keyLength] = value;
			}
			// From here on m_keyLength includes the value column, so it can exceed the number of
			// key constraints by one.
			m_keyLength = keyLength;
		}
	}
	/**
	 * Stores the result of the last move. Both null and Platform.FALSE count as no row.
	 */
	private boolean validateRow(Object row, String message) throws DataSourceException
	{
		if (DEBUG > 1)
		{
			if (row instanceof Row)
				((Row)row).printRow(m_mainObject.m_objectInfo.getName()+", minValue="+Platform.toString(m_minValue)+", maxValue="+Platform.toString(m_maxValue)+": "+message);
			else
				Platform.println(m_mainObject.m_objectInfo.getName()+", minValue="+Platform.toString(m_minValue)+", maxValue="+Platform.toString(m_maxValue)+": "+message+", row="+Platform.toString(row));
		}
		return m_isValid = row instanceof Row;
	}
	/**
	 * Advances only while rows fail to qualify. A non-null Platform.FALSE also ends the loop.
	 */
	@Override
	boolean greater() throws DataSourceException
	{
		Object row = null;
		if (m_cursor.greater())
			while ((row = qualify(m_order < 0, m_order >= 0))==null && m_cursor.moveToNext())
				{}
		return validateRow(row, "greater");
	}
	/**
	 * Closes this cursor and the underlying cursor.
	 */
	@Override
	public void close() throws DataSourceException
	{
		// The caches and the wrapped cursor are released after the base close. m_cursor is nulled
		// so a second close does not close the wrapped cursor again.
		super.close();
		m_constraints = null;
		m_constraint = null;
		if (m_minValues != null)
		{
			m_minValues.clear();
			m_minValues = null;
		}
		if (m_maxValues != null)
		{
			m_maxValues.clear();
			m_maxValues = null;
		}
		if (m_cursor != null)
		{
			m_cursor.close();
			m_cursor = null;
		}
	}
	@Override
	public boolean sortBy(DataSortOrder sortOrder) throws DataSourceException
	{
		return m_cursor.sortBy(sortOrder);
	}
	/**
	 * Moves the cursor to the row that has a key >= the specified key.
	 * Returns true if a matching row was found; otherwise false.
	 */
	@Override
	public boolean moveTo(Object key) throws DataSourceException
	{
		Object row = null;
		{
			// If any of the equals constraint minimum values is null then don't move the cursor.
			// This mirrors bits of the checks in qualify().
			for (int i = 0; i<m_equalsConstraintsCount; i++)
				if (m_minValueFromConstraint[i] != null && m_minValue[i] == null)
					return false;

			// Set the minimum values array based on the sort order.
			Object[] minValue;
			if (m_order > 0)
				minValue = m_minValue;
			else if (m_order < 0)
				minValue = m_maxValue;
			else
				minValue = null;

			// Allocate a key array based on the cursor's key length and add the key at the correct position.
			// The data types are not tested.
			Object[] moveToKey;
			// Builds the search key from the equals columns plus the key. With one equals column
			// and a value column, the key is [eq0, key, prefix]. With a range column and a value
			// column, the range position is replaced: [eq0, key, prefix]. With no extra column it
			// is [eq0, key].
			switch (m_keyLength-m_equalsConstraintsCount)
			{
				// Insert the key at the end of the equals columns and the minimum value in the last column.
				case 1:
					// Value index.  The key is inserted before the last column.
					if (m_cursor instanceof ObjectValueIndexCursor)
					{
						moveToKey = new Object[m_keyLength+1];
						if (m_equalsConstraintsCount > 0)
							Platform.arraycopy(minValue, 0, moveToKey, 0, m_equalsConstraintsCount);
						moveToKey[moveToKey.length-2] = key;
						moveToKey[moveToKey.length-1] = minValue[m_equalsConstraintsCount];
					}
					else
					{
						moveToKey = new Object[m_keyLength];
						if (m_equalsConstraintsCount > 0)
							Platform.arraycopy(minValue, 0, moveToKey, 0, m_equalsConstraintsCount);
						moveToKey[moveToKey.length-1] = key;
					}
					break;

				// Insert the key at the end of the equals columns and the minimum value at the next column.
				case 2:
					moveToKey = new Object[m_keyLength];
					if (m_equalsConstraintsCount > 0)
						Platform.arraycopy(minValue, 0, moveToKey, 0, m_equalsConstraintsCount);

					moveToKey[moveToKey.length-2] = key;
					moveToKey[moveToKey.length-1] = minValue[m_equalsConstraintsCount+1];
					break;

				default:
					// Insert the key after the equals columns.
					moveToKey = new Object[m_equalsConstraintsCount+1];
					if (m_equalsConstraintsCount > 0)
						Platform.arraycopy(minValue, 0, moveToKey, 0, m_equalsConstraintsCount);
					moveToKey[moveToKey.length-1] = key;
					break;
			}

			// Move to the index cursor.
			if (m_cursor.moveTo(moveToKey))
			{
				int compare;
				do
					{
						compare = m_cursor.compare(moveToKey);
					}
				while (
					// If equal and row is deleted then keep cursor moving.
					// If not found then keep moving.
					(compare == 0 && getTestRow().isDeleted()
					|| compare < 0)
					&& m_cursor.moveToNext());
				// Qualify applies the min and max tests of the key (for multiple columns) and
				// the remaining constraints including iterating across deleted rows.
				row = qualify(true, true);
				// Hack to allow 2 levels of success to end iteration and cursor moves.
				if (row == Platform.FALSE)
					return validateRow(row, "moveTo");
				// Null means this row failed but the range is not yet exhausted, so keep moving.
				while (row == null && m_cursor.moveToNext())
					row = qualify(true, true);
			}
		}
		return validateRow(row, "moveTo");
	}
	/**
	 * Moves the cursor to the first row that matches the constraints of the cursor.
	 * Returns true if a matching row was found; otherwise false.
	 */
	@Override
	public boolean moveToFirst() throws DataSourceException
	{
		// If any of the equals constraint minimum values is null then don't move the cursor.
		// This mirrors bits of the checks in qualify().
		for (int i = 0; i<m_equalsConstraintsCount; i++)
			if (m_minValueFromConstraint[i] != null && m_minValue[i] == null)
				return false;

		// Set the minimum values array based on the sort order.
		Object[] minValue;
		if (m_order > 0)
			minValue = m_minValue;
		else if (m_order < 0)
			minValue = m_maxValue;
		else
			minValue = null;

		Object row;
		// Move to the first row or to a constrained minimum value.
		if (!(minValue != null ? m_cursor.moveTo(minValue) : m_cursor.moveToFirst()))
			row = null;
		else
		{
			row = qualify(true, true);
			// Hack to allow 2 levels of success to end iteration and cursor moves.
			if (row == Platform.FALSE)
				return validateRow(row, "first");
			while (row == null && m_cursor.moveToNext())
				row = qualify(true, true);
		}
		return validateRow(row, "first");
	}
	/**
	 * Moves the cursor to the next row that matches the constraints of the cursor.
	 * Returns true if a matching row was found; otherwise false.
	 */
	@Override
	public boolean moveToNext() throws DataSourceException
	{
		Object row = null;
		while (row == null && m_cursor.moveToNext())
		{
			// Set up min and max constraints based on the sort order.
			if (m_order > 0)
				row = qualify(false, true);
			else if (m_order < 0)
				row = qualify(true, false);
			else
				row = qualify(false, false);
		}
		return validateRow(row, "next");
	}
	/**
	 * Returns the row when it matches. Returns null when the row fails but iteration should go on,
	 * and Platform.FALSE when the cursor has passed the far end of the key range, so callers stop.
	 * With m_order 0 no key test is made.
	 */
	private Object qualify(boolean qualifyMin, boolean qualifyMax) throws DataSourceException
	{
		Object row = null;
		if (DEBUG > 1)
			Platform.println("ConstrainedRowSetCursor:qualify started: "+hashCode()+": row="+Platform.toString(getTestRow()));

		// Try to escape quickly using the key.
		if (m_order > 0)
		{
			if (qualifyMin && m_minValue != null && m_cursor.compare(m_minValue) < 0)
				return row;
			if (qualifyMax && m_maxValue != null && m_cursor.compare(m_maxValue) > 0)
				return Platform.FALSE;
		}
		else if (m_order < 0)
		{
			if (qualifyMin && m_minValue != null && m_cursor.compare(m_minValue) < 0)
				return Platform.FALSE;
			if (qualifyMax && m_maxValue != null && m_cursor.compare(m_maxValue) > 0)
				return row;
		}

		Row testRow = (Row)getTestRow();
		row = qualify(testRow) ? testRow : null;
		return row;
	}

	/**
	 * Returns a min value object for the constraint.
	 * The values are cached to avoid reallocating everything for each row.
	 */ 
	private Object getMinValue(DataAttributeConstraint constraint, IndexedDataAttribute attribute) throws DataSourceException 
	{
		// Decoded bounds are cached per constraint object, so each is decoded once per cursor. A
		// null result is cached as NULL so it is not recomputed.
		if (m_minValues == null)
			m_minValues = Platform.createHashtable();
		Object value = m_minValues.getItem(constraint);
		if (value != null)
		{
			// Have to contend with this special object because hashtables don't support null values.
			if (value == NULL)
				value = null;
		}
		else
		{
			value = constraint.getMinValue();
			if (value != null)
			{
				DataType type = attribute.getType();
				if (type.getTypeID() == 4)
					value = m_mainObject.getDataObject(constraint.getMinValue());
				else if (value instanceof String)
					value = type.decodeString((String)value);
			}
			if (value == null)
				m_minValues.putItem(constraint, NULL);
			else
				m_minValues.putItem(constraint, value);
		}
		return value;
	}
	/**
	 * Returns a max value object for the constraint.
	 * The values are cached to avoid reallocating everything for each row.
	 */ 
	private Object getMaxValue(DataAttributeConstraint constraint, IndexedDataAttribute attribute) throws DataSourceException 
	{
		// Same caching as getMinValue, for the upper bound.
		if (m_maxValues == null)
			m_maxValues = Platform.createHashtable();
		Object value = m_maxValues.getItem(constraint);
		if (value != null)
		{
			// Have to contend with this special object because hashtables don't support null values.
			if (value == NULL)
				value = null;
		}
		else
		{
			value = constraint.getMaxValue();
			if (value != null)
			{
				DataType type = attribute.getType();
				if (type.getTypeID() == 4)
					value = m_mainObject.getDataObject(constraint.getMaxValue());
				else if (value instanceof String)
					value = type.decodeString((String)value);
			}
			if (value == null)
				m_maxValues.putItem(constraint, NULL);
			else
				m_maxValues.putItem(constraint, value);
		}
		return value;
	}
	/**
	 * Constraint types not listed here always pass.
	 */
	private boolean check(Row record, DataConstraint constraint) throws DataSourceException 
	{
		// Optimize attribute constraints.
		boolean ok = true;
		if (constraint instanceof DataAttributeStartsWithConstraint)
		{
			DataAttributeStartsWithConstraint startsWithConstraint = (DataAttributeStartsWithConstraint)constraint;
			Object value = record.getAttributeValue(startsWithConstraint.getAttributePath().getAttribute(m_mainObject.m_objectInfo), true);
			String startsWithValue = startsWithConstraint.getStartsWithValue();
			// Only the row value is uppercased; the constraint value is compared as given. A value
			// that is not a String never matches.
			ok = value instanceof String && ((String)value).toUpperCase().startsWith(startsWithValue);
		}
		else if (constraint instanceof DataAttributeContainsConstraint)
		{
			DataAttributeContainsConstraint containsConstraint = (DataAttributeContainsConstraint)constraint;
			Object value = record.getAttributeValue(containsConstraint.getAttributePath().getAttribute(m_mainObject.m_objectInfo), true);
			String containsValue = containsConstraint.getContainsValue();
			ok = value instanceof String && ((String)value).toUpperCase().indexOf(containsValue) != -1;
		}
		else if (constraint instanceof DataAttributeConstraint)
		{
			DataAttributeConstraint attributeConstraint = (DataAttributeConstraint)constraint;
			IndexedDataAttribute attribute = attributeConstraint.getAttributePath().getAttribute(m_mainObject.m_objectInfo);
			DataComparator comparator = attribute.getComparator();
			Object value = record.getAttributeValue(attribute, true);
			Object minValue = getMinValue(attributeConstraint, attribute);
			Object maxValue = getMaxValue(attributeConstraint, attribute);
			// A bound that was given but decoded to null fails every row. With min 5, a value of 5
			// passes when the min is included and fails when it is not.
			if (attributeConstraint.getMinValue() != null && minValue == null ||
				attributeConstraint.getMaxValue() != null && maxValue == null ||
				minValue != null && (attributeConstraint.isMinIncluded() ? comparator.compare(value, minValue) < 0 : comparator.compare(value, minValue) <= 0) ||
				maxValue != null && (attributeConstraint.isMaxIncluded() ? comparator.compare(value, maxValue) > 0 : comparator.compare(value, maxValue) >= 0))
				return false;
		}
		else if (constraint instanceof DataRowFilter)
			ok = ((DataRowFilter)constraint).accept(record);
		else if (constraint instanceof DataOrConstraint)
		{	
			DataOrConstraint orConstraint = (DataOrConstraint)constraint;
			int n = orConstraint.getConstraintCount();
			// An OR constraint with no members passes; otherwise at least one member must pass.
			if (n > 0)
			{
				ok = false;
				for (int i = 0; i<n; i++)
				{
					if (check(record, orConstraint.getConstraint(i)))
					{
						ok = true;
						break;
					}
				}
			}
		}
		else if (constraint instanceof DataAndConstraint)
		{
			DataAndConstraint andConstraint = (DataAndConstraint)constraint;
			int n = andConstraint.getConstraintCount();
			// An AND constraint with no members passes.
			for (int i = 0; i<n; i++)
				if (!check(record, andConstraint.getConstraint(i)))
					return false;
		}

		return ok;
	}
	boolean qualify(Row record) throws DataSourceException 
	{
		// Deleted rows never qualify, whatever the constraints.
		if (record.isDeleted())
			return false;
		if (m_constraints != null)
			for (int i = 0, n = m_constraints.length; i<n; i++)
				if (m_constraints[i] != m_constraint && !check(record, m_constraints[i]))
					return false;
		
		if (DEBUG > 1)
			Platform.println("ConstrainedRowSetCursor:qualify completed: row: "+hashCode()+", object="+m_mainObject.m_objectInfo.getName()+", row="+Platform.toString(record));
		return true;
	}
	@Override
	boolean isValid() throws DataSourceException
	{
		// Valid only when this cursor's last move found a row and the wrapped cursor is still
		// positioned.
		return m_isValid && m_cursor.isValid();
	}
	@Override
	public DataRow createRow() throws DataSourceException
	{
		return m_cursor.createRow();
	}
	@Override
	public DataRow getTestRow() throws DataSourceException
	{
		return m_cursor.getTestRow();
	}
	@Override
	Object record() throws DataSourceException
	{
		return m_cursor.record();
	}
	@Override
	int compare(Object key) throws DataSourceException
	{
		return m_cursor.compare(key);
	}
	@Override
	public DataSortOrder getSortOrder() throws DataSourceException
	{
		return m_cursor.getSortOrder();
	}

	public DataConstraint[] getConstraints()
	{
		return m_constraints;
	}
}
