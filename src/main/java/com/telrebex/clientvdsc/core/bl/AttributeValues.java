/*
 * Gathers the distinct values one attribute takes over a main object's records, keeping only
 * records whose other attributes fall inside min/max constraints. Constraints live in parallel
 * arrays indexed alike, each slot with caches of value offsets already found inside (good) or
 * outside (bad) its range. getValues walks the records with an index cursor when a lower-bounded
 * constraint has an index, otherwise with an object cursor. For each record, process applies the
 * cursor bounds, check filters it and add collects the value offset. The collected set is cached
 * until setConstraint changes a bound, then returned as sorted strings with comparator-equal
 * values removed.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.vdsc.objectstore.ObjectRecordReference;
import com.telrebex.common.toolkit.bl.Arrays;
import com.telrebex.common.toolkit.bl.Comparator;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataAttributePath;
import com.telrebex.common.toolkit.bl.datasource.DataAttributeValues;
import com.telrebex.common.toolkit.bl.datasource.DataComparator;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.platform.Platform;

final class AttributeValues implements DataAttributeValues, Comparator
{
	private final UserObject m_userObject;
	private final MainObject m_mainObject;
	/**
	 * Attribute whose values are collected; when null, getValues returns null.
	 */
	private IndexedDataAttribute m_attribute;
	private DataComparator m_comparator;
	private IndexedDataAttribute m_attributes[];
	private int m_offset[];
	private Object m_min[];
	private Object m_max[];
	private boolean m_minIncluded[];
	private boolean m_maxIncluded[];
	/**
	 * Per constraint, sorted value offsets already known to pass (good) or fail (bad) it, so check
	 * compares each distinct offset at most once; null until the first entry.
	 */
	private AttributeValuesArray m_good[];
	private AttributeValuesArray m_bad[];
	/**
	 * Sorted distinct value offsets from the last scan; null means the next getValues must scan
	 * again.
	 */
	private AttributeValuesArray m_values;
	/**
	 * Index of the constraint the cursor enforces: 0 once an index was chosen, or -1 when check
	 * tests every constraint.
	 */
	private int m_constraint;
	/**
	 * Bounds the cursor starts and stops at, taken from constraint 0 and swapped for a descending
	 * index.
	 */
	private Object m_minValue;
	private Object m_maxValue;
	private boolean m_minValueIncluded;
	private boolean m_maxValueIncluded;

	/**
	 * Only non-null constraints that carry an attribute path take a slot, so a first pass sizes
	 * the arrays and a second fills them in the same order.
	 */
	AttributeValues(final UserObject userObject, final MainObject mainObject, final IndexedDataAttribute attribute, final DataAttributeConstraint constraints[]) throws DataSourceException
	{
		m_userObject = userObject;
		m_mainObject = mainObject;

		if ((m_attribute = attribute) != null) m_comparator = attribute.getComparator();

		final int count = constraints == null? 0 : constraints.length;
		int size = 0;

		for (int index = 0; index < count; index++)
		{
			final DataAttributeConstraint constraint = constraints[index];

			if (constraint != null && constraint.getAttributePath() != null) size++;
		}
		m_attributes = new IndexedDataAttribute[size];
		m_offset = new int[size];
		m_min = new Object[size];
		m_max = new Object[size];
		m_minIncluded = new boolean[size];
		m_maxIncluded = new boolean[size];
		m_good = new AttributeValuesArray[size];
		m_bad = new AttributeValuesArray[size];

		if (size > 0)
		{
			int i = 0;

			for (int index = 0; index < count; index++)
			{
				final DataAttributeConstraint constraint = constraints[index];

				if (constraint != null)
				{
					final DataAttributePath attributePath = constraint.getAttributePath();

					if (attributePath != null)
					{
						// The column offset is looked up once here so check can read each record's
						// value directly.
						m_attributes[i] = attributePath.getAttribute(m_mainObject.m_objectInfo);
						m_offset[i] = m_mainObject.indexOf(m_attributes[i]);
						m_min[i] = constraint.getMinValue();
						m_max[i] = constraint.getMaxValue();
						m_minIncluded[i] = constraint.isMinIncluded();
						m_maxIncluded[i] = constraint.isMaxIncluded();
						i++;
					}
				}
			}
		}
	}

	private Object[] addElement(final Object oldArray[], final Object newElement)
	{
		final int oldLength = oldArray.length;
		final Object newArray[] = new Object[oldLength + 1];

		Platform.arraycopy(oldArray, 0, newArray, 0, oldLength);
		newArray[oldLength] = newElement;
		return newArray;
	}

	/**
	 * The new last slot stays null, so an added constraint starts with empty caches.
	 */
	private AttributeValuesArray[] addElement(final AttributeValuesArray oldArray[])
	{
		final int oldLength = oldArray.length;
		final AttributeValuesArray newArray[] = new AttributeValuesArray[oldLength + 1];

		Platform.arraycopy(oldArray, 0, newArray, 0, oldLength);
		return newArray;
	}

	private IndexedDataAttribute[] addElement(final IndexedDataAttribute oldArray[], final IndexedDataAttribute newElement)
	{
		final int oldLength = oldArray.length;
		final IndexedDataAttribute newArray[] = new IndexedDataAttribute[oldLength + 1];

		Platform.arraycopy(oldArray, 0, newArray, 0, oldLength);
		newArray[oldLength] = newElement;
		return newArray;
	}

	private int[] addElement(final int oldArray[], final int newElement)
	{
		final int oldLength = oldArray.length;
		final int newArray[] = new int[oldLength + 1];

		Platform.arraycopy(oldArray, 0, newArray, 0, oldLength);
		newArray[oldLength] = newElement;
		return newArray;
	}

	private boolean[] addElement(final boolean oldArray[], final boolean newElement)
	{
		final int oldLength = oldArray.length;
		final boolean newArray[] = new boolean[oldLength + 1];

		Platform.arraycopy(oldArray, 0, newArray, 0, oldLength);
		newArray[oldLength] = newElement;
		return newArray;
	}

	/**
	 * Existing constraints are matched by attribute identity. An unchanged constraint keeps every
	 * cache. A changed one drops the collected values and that slot's good and bad sets, because
	 * offsets cached under the old bounds may no longer hold. A new attribute grows every parallel
	 * array by one slot, and a null constraint or path is ignored.
	 */
	public void setConstraint(final DataAttributeConstraint constraint) throws DataSourceException
	{
		if (constraint != null)
		{
			final DataAttributePath attributePath = constraint.getAttributePath();

			if (attributePath != null)
			{
				final IndexedDataAttribute attribute = attributePath.getAttribute(m_mainObject.m_objectInfo);
				final Object minValue = constraint.getMinValue();
				final Object maxValue = constraint.getMaxValue();
				final boolean minIncluded = constraint.isMinIncluded();
				final boolean maxIncluded = constraint.isMaxIncluded();
				final int count = m_attributes.length;

				for (int index = 0; index < count; index++)
				{
					if (m_attributes[index] == attribute)
					{
						boolean equal = minValue == null? m_min[index] == null : minValue.equals(m_min[index]);
						if (equal) equal = maxValue == null? m_max[index] == null : maxValue.equals(m_max[index]);
						if (equal) equal = minIncluded == m_minIncluded[index];
						if (equal) equal = maxIncluded == m_maxIncluded[index];
						if (!equal)
						{
							m_values = null;
							m_good[index] = null;
							m_bad[index] = null;
							m_min[index] = minValue;
							m_max[index] = maxValue;
							m_minIncluded[index] = minIncluded;
							m_maxIncluded[index] = maxIncluded;
						}
						return;
					}
				}
				// The cached values were gathered without this constraint, so they are dropped.
				m_values = null;
				final int offset = m_mainObject.indexOf(attribute);
				m_offset = addElement(m_offset, offset);
				m_attributes = addElement(m_attributes, attribute);
				m_min = addElement(m_min, minValue);
				m_max = addElement(m_max, maxValue);
				m_minIncluded = addElement(m_minIncluded, minIncluded);
				m_maxIncluded = addElement(m_maxIncluded, maxIncluded);
				m_good = addElement(m_good);
				m_bad = addElement(m_bad);
			}
		}
	}

	/**
	 * Handles the current record and returns whether to go on. The lower bound is tested only when
	 * checkReferences is true; the cursor then steps past an out-of-range record. Once the cursor
	 * passes the upper bound, iteration stops, because an index cursor yields keys in order.
	 */
	private boolean process(final RowSetCursor cursor, final boolean checkReferences, final boolean checkNoValues) throws DataSourceException
	{
		if (m_constraint != -1)
		{
			if (checkReferences && m_minValue != null)
			{
				if (m_minValueIncluded)
				{
					if (cursor.compare(m_minValue) < 0) return cursor.moveToNext();
				}
				else if (cursor.compare(m_minValue) <= 0) return cursor.moveToNext();
			}

			if (checkNoValues && m_maxValue != null)
			{
				if (m_maxValueIncluded)
				{
					if (cursor.compare(m_maxValue) > 0) return false;
				}
				else if (cursor.compare(m_maxValue) >= 0) return false;
			}
		}
		// Records inside the cursor bounds still go through check for the remaining constraints. A
		// rejected or value-less record just moves the cursor on.
		final ObjectRecordReference reference = check((ObjectRecordReference) cursor.record());

		if (add(reference)) return cursor.greater();

		return cursor.moveToNext();
	}

	/**
	 * Exchanges slot 0 with slot index, so the constraint chosen for the cursor sits first in
	 * every parallel array.
	 */
	private void swap(final Object arrayOfAnySuch[], final int index)
	{
		final Object value = arrayOfAnySuch[0];

		arrayOfAnySuch[0] = arrayOfAnySuch[index];
		arrayOfAnySuch[index] = value;
	}

	private void swap(final int array[], final int index)
	{
		final int value = array[0];

		array[0] = array[index];
		array[index] = value;
	}

	private void swap(final boolean array[], final int index)
	{
		final boolean value = array[0];

		array[0] = array[index];
		array[index] = value;
	}

	public Object[] getValues() throws DataSourceException
	{
		Object values[] = null;

		if (m_attribute != null)
		{
			if (m_values == null)
			{
				// Reset before choosing a cursor: -1 and null bounds mean a full scan with no
				// cursor-side bound tests.
				m_constraint = -1;
				m_minValue = null;
				m_maxValue = null;
				m_minValueIncluded = true;
				m_maxValueIncluded = true;

				final int count = m_attributes.length;
				RowSetCursor cursor = null;

				// Only a constraint with a lower bound can select an index. The first one whose
				// attribute has an index is used, and the search stops there.
				for (int index = 0; cursor == null && index < count; index++)
				{
					if (m_min[index] != null)
					{
						final FoundIndexInfo indexInfo = m_mainObject.findIndex(m_attributes[index].getName(), null, null, null, 70);

						if (indexInfo != null)
						{
							cursor = new ObjectIndexCursor(m_userObject, (ObjectIndex) indexInfo.m_index, indexInfo.m_order);
							// Moving the chosen constraint to slot 0 keeps the parallel arrays
							// aligned, its good and bad caches included, so m_constraint is always
							// 0 when an index is used.
							if (index > 0)
							{
								swap(m_attributes, index);
								swap(m_offset, index);
								swap(m_min, index);
								swap(m_max, index);
								swap(m_minIncluded, index);
								swap(m_maxIncluded, index);
								swap(m_good, index);
								swap(m_bad, index);
							}
							m_constraint = 0;
							// A negative order means the index runs descending. The constraint's
							// max becomes the starting bound and its min the stopping bound, with
							// the inclusive flags swapped likewise.
							if (indexInfo.m_order >= 0)
							{
								m_minValue = m_min[0];
								m_maxValue = m_max[0];
								m_minValueIncluded = m_minIncluded[0];
								m_maxValueIncluded = m_maxIncluded[0];
							}
							else
							{
								m_minValue = m_max[0];
								m_maxValue = m_min[0];
								m_minValueIncluded = m_maxIncluded[0];
								m_maxValueIncluded = m_minIncluded[0];
							}
						}
					}
				}
				// With no usable index, every record is visited and check applies every
				// constraint.
				if (cursor == null) cursor = new ObjectCursor(m_userObject, m_mainObject);

				m_values = new AttributeValuesArray();
				try
				{
					// Positions at the lower bound when one exists. Every process call tests that
					// bound, so several records whose key equals an exclusive bound are all skipped.
					if ((m_minValue == null? cursor.moveToFirst() : cursor.moveTo(m_minValue)) && process(cursor, true, true))
					{
						while (process(cursor, true, true));
					}
				}
				catch (final Exception e)
				{
					// Clearing the partial result makes the next call rescan rather than return an
					// incomplete set.
					m_values = null;
		            throw DataSourceException.wrap(e, "getValues", this);
				}
				finally
				{
					cursor.close();
				}
			}
			if (m_values != null)
			{
				// Distinct offsets can still decode to values the comparator holds equal, so the
				// strings are decoded, sorted by this object's compare and then collapsed.
				int count = m_values.size();
				final AttributeValuesString strings[] = new AttributeValuesString[count];
				final MainConnection connection = m_mainObject.m_connection;

				for (int i = 0; i < count; i++)
				{
					final String string = connection.offset2string(m_values.getElement(i));

					strings[i] = new AttributeValuesString(string, m_attribute.getType().decodeString(string));
				}
				Arrays.sort(strings, this);

				for (int i = 0; i < count; i++)
				{
					final AttributeValuesString string = strings[i];
					int j = i + 1;

					while (j < count && m_comparator.compare(string.m_object, strings[j].m_object) == 0) j++;
					// Worked example: for sorted a, a, a, b with count 4, at i = 0 j stops at 3
					// and duplicates is 2. Count becomes 2 and strings[2..3] are copied to
					// strings[0..1], giving a, b. The last element of each run is the one kept.
					int duplicates = (j - 1) - i;

					if (duplicates > 0)
					{
						count -= duplicates;
						Platform.arraycopy(strings, j - 1, strings, i, count - i);
					}
				}
				values = new String[count];
				for (int i = 0; i < count; i++) values[i] = strings[i].m_string;
			}
		}
		return values;
	}

	/**
	 * Returns the reference when the record passes every constraint the cursor does not enforce,
	 * else null. A record of history type 3 is always rejected. A value offset of 0 fails when the
	 * constraint has a min or an exclusive min flag. A non-zero offset is answered from the good
	 * and bad caches when present; otherwise its string is compared with the attribute's
	 * comparator and the verdict is cached.
	 */
	private ObjectRecordReference check(ObjectRecordReference reference) throws DataSourceException
	{
		if (reference.getHistoryType() == 3) reference = null;
		else
		{
			final int count = m_attributes.length;

			if (count > 0)
			{
				for (int i = 0; i < count; i++)
				{
					if (i != m_constraint)
					{
						int offset = reference.getValue(m_offset[i]);
						Object min = m_min[i];
						Object max = m_max[i];
						boolean minIncluded = m_minIncluded[i];
						boolean maxIncluded = m_maxIncluded[i];

						if (offset == 0)
						{
							if (min != null || !minIncluded)
							{
								reference = null;
								break;
							}
						}
						else
						{
							if (m_good[i] == null || m_good[i].indexOf(offset) == -1)
							{
								if (m_bad[i] == null || m_bad[i].indexOf(offset) == -1)
								{
									final DataComparator comparator = m_attributes[i].getComparator();
									final String string = m_mainObject.m_connection.offset2string(offset);

									if (min != null)
									{
										if (minIncluded)
										{
											if (comparator.compare(string, min) < 0)
											{
												addBad(offset, i);
												reference = null;
												break;
											}
										}
										else if (comparator.compare(string, min) <= 0)
										{
											addBad(offset, i);
											reference = null;
											break;
										}
									}
									if (max != null)
									{
										if (maxIncluded)
										{
											if (comparator.compare(string, max) > 0)
											{
												addBad(offset, i);
												reference = null;
												break;
											}
										}
										else if (comparator.compare(string, max) >= 0)
										{
											addBad(offset, i);
											reference = null;
											break;
										}
									}
									// Reached only when both bounds allow the value, so it is
									// cached as passing for later records.
									addGood(offset, i);
								}
								else
								{
									reference = null;
									break;
								}
							}
						}
					}
				}
			}
		}
		return reference;
	}

	private void addBad(final int value, final int index)
	{
		AttributeValuesArray bad = m_bad[index];

		if (bad == null) bad = m_bad[index] = new AttributeValuesArray();
		bad.add(value);
	}

	private void addGood(final int value, final int index)
	{
		AttributeValuesArray good = m_good[index];

		if (good == null) good = m_good[index] = new AttributeValuesArray();
		good.add(value);
	}

	/**
	 * Reads the collected attribute by its own attribute index. An offset of 0 is never collected,
	 * and repeats are absorbed by the sorted set. The result tells process whether a value was
	 * added.
	 */
	private boolean add(final ObjectRecordReference reference) throws DataSourceException
	{
		if (reference != null && m_attribute != null)
		{
			final int value = reference.getValue(m_attribute.getAttributeIndex());

			if (value != 0)
			{
				m_values.add(value);
				return true;
			}
		}
		return false;
	}

	/**
	 * Used by the sort in getValues; orders decoded values with the attribute's comparator. A
	 * comparison that throws is logged and treated as equal.
	 */
	public int compare(final Object object1, final Object object2)
	{
		int value;

		try
		{
			value = m_comparator.compare(((AttributeValuesString) object1).m_object, ((AttributeValuesString) object2).m_object);
		}
		catch (final Exception e)
		{
			DataSourceException.println(m_mainObject.m_connection.getWrapperLog(), "compare", this, e);
			value = 0;
		}
		return value;
	}
}
