/*
 * Keeps a growing sorted set of ints, used for value offsets, with binary search for lookup and
 * insertion; add drops duplicates.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.platform.Platform;

class AttributeValuesArray
{
	private static final int DEFAULT_CAPACITY = 64;
	private static final int MULTIPLIER = 2;
	private static final int THRESHOLD = 1024;
	private int m_elements[];
	private int m_size;

	AttributeValuesArray()
	{
		m_elements = new int[DEFAULT_CAPACITY];
		m_size = 0;
	}

	int size() {return m_size;}
	int getElement(final int index) {return m_elements[index];}

	/**
	 * Doubles capacity until the size exceeds 1024, then grows by 1024. For example, full at 64
	 * gives 128 and full at 2048 gives 3072.
	 */
	private int[] getNewElements()
	{
		return new int[Math.max(1, m_size > THRESHOLD? m_size + THRESHOLD : m_size * MULTIPLIER)];
	}

	/**
	 * When the array is full, the copy into the larger array leaves the gap in one pass; otherwise
	 * the tail shifts right by one.
	 */
	private void insert(final int index, final int element)
	{
		if (m_size == m_elements.length)
		{
			final int elements[] = getNewElements();

			Platform.arraycopy(m_elements, 0, elements, 0, index);
			Platform.arraycopy(m_elements, index, elements, index + 1, m_size - index);
			m_elements = elements;
		}
		else if (index != m_size)
		{
			Platform.arraycopy(m_elements, index, m_elements, index + 1, m_size - index);
		}
		m_elements[index] = element;
		m_size++;
	}

	void add(final int element)
	{
		int low = -1;
		int high = m_size;

		// Entries up to low are smaller than the element and entries from high on are larger; when
		// the two meet, high is the insertion point.
		while (low + 1 != high)
		{
			int middle = (low + high) / 2;
			final int value = m_elements[middle];

			if (value == element) return;
			if (value < element)
			{
				low = middle;
				// Setting middle to high makes the shared assignment below leave high unchanged on
				// this branch.
				middle = high;
			}
			high = middle;
		}
		insert(high, element);
	}

	int indexOf(final int element)
	{
		int low = -1;
		int high = m_size;

		while (low + 1 != high)
		{
			int middle = (low + high) / 2;
			final int value = m_elements[middle];

			if (value == element) return middle;
			if (value < element)
			{
				low = middle;
				middle = high;
			}
			high = middle;
		}
		return -1;
	}
}
