/*
 * Growable array of object references: the first m_size slots of m_elements are live and the rest
 * is spare capacity, replaced by a larger array when add or insert finds it full. Searches use
 * equals, or a binary search when a Comparator is given, and add with a Comparator inserts at the
 * sorted position, so those calls need the array already ordered by that comparator.
 */
package com.telrebex.common.core.bl;

import com.telrebex.common.toolkit.bl.Arrays;
import com.telrebex.common.toolkit.bl.Comparator;
import com.telrebex.common.toolkit.platform.Platform;

public class ArrayImpl implements Persistable {
	private int m_size;
	private Object[] m_elements;

	private static final int DEFAULT_CAPACITY = 8;

	private static final int MULTIPLIER = 2;
	private static final int THRESHOLD = 1024;

	/**
	 * A capacity of zero is allowed because getNewElements always yields at least one slot.
	 */
	public ArrayImpl(int p_capacity) {
		m_size = 0;
		m_elements = new Object[p_capacity];
	}

	/**
	 * References are copied into a new array sized to the input; a null input gives an empty array
	 * of default capacity.
	 */
	public ArrayImpl(Object[] p_constElements) {
		m_size = 0;

		if (p_constElements == null) {
			m_elements = new Object[DEFAULT_CAPACITY];
		} else {
			m_elements = new Object[p_constElements.length];

			for (int i = 0; i < p_constElements.length; i++) {
				add(p_constElements[i]);
			}
		}
	}

	public ArrayImpl() {
		this(DEFAULT_CAPACITY);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("[");
		for (int i = 0; i < m_size; i++) {
			if (i > 0) {
				sb.append(',');
			}
			sb.append(Platform.toString(m_elements[i]));
		}
		sb.append(']');
		return sb.toString();
	}

	public final Object[] copyTo(Object[] p_copyElements) {
		// Copies min(size, target length) elements; target entries beyond that keep their old
		// contents.
		Platform.arraycopy(m_elements, 0, p_copyElements, 0, Math.min(m_size, p_copyElements.length));
		return p_copyElements;
	}

	public final int size() {
		return m_size;
	}

	public final Object getElement(int p_pos) {
		if (p_pos < 0 || p_pos >= m_size) {
			throw new com.telrebex.common.toolkit.bl.ArrayIndexOutOfBoundsException(p_pos);
		}

		return m_elements[p_pos];
	}

	public void setElement(int p_pos, Object p_element) {
		if (p_pos < 0 || p_pos >= m_size) {
			throw new com.telrebex.common.toolkit.bl.ArrayIndexOutOfBoundsException(p_pos);
		}

		m_elements[p_pos] = p_element;
	}

	public final void clear() {
		for (int i = 0; i < m_size; i++) {
			m_elements[i] = null;
		}
		m_size = 0;
	}

	public final void removeAll() {
		clear();
	}

	/**
	 * p_pos must be in 0..size-1; the tail shifts left by one and the freed last slot is nulled so
	 * it keeps no stale reference.
	 */
	public final Object remove(int p_pos) {
		Object element = m_elements[p_pos];

		Platform.arraycopy(m_elements, p_pos + 1, m_elements, p_pos, m_size - p_pos - 1);
		m_size--;
		m_elements[m_size] = null;

		return element;
	}

	/**
	 * Removes the half-open range [p_from, p_to): with size 5, remove(1, 3) moves elements 3 and 4
	 * to slots 1 and 2, leaves size 3 and nulls every slot from 3 onward.
	 */
	public final void remove(int p_from, int p_to) {
		Platform.arraycopy(m_elements, p_to, m_elements, p_from, this.m_size - p_to);
		this.m_size -= p_to - p_from;
		for (int i = this.m_size; i < m_elements.length; i++) {
			m_elements[i] = null;
		}
	}

	/**
	 * Only the first equal element is removed; its former index is returned, or -1 when nothing
	 * matched.
	 */
	public final int remove(Object p_removeObject) {
		int pos = indexOf(p_removeObject);

		if (pos != -1) remove(pos);

		return pos;
	}

	public void add(Object p_element) {
		if (m_size == m_elements.length) {
			Object[] nexElements = getNewElements();
			Platform.arraycopy(m_elements, 0, nexElements, 0, m_size);
			m_elements = nexElements;
		}
		m_elements[m_size] = p_element;
		m_size++;
	}

	/**
	 * p_pos may be 0..size; when full, both halves are copied into the larger array around a
	 * one-slot gap at p_pos.
	 */
	public void insert(int p_pos, Object p_element) {
		if (m_size == m_elements.length) {
			Object[] nexElements = getNewElements();
			Platform.arraycopy(m_elements, 0, nexElements, 0, p_pos);
			Platform.arraycopy(m_elements, p_pos, nexElements, p_pos + 1, m_size - p_pos);
			m_elements = nexElements;
		} else {
			if (p_pos != m_size) {
				Platform.arraycopy(m_elements, p_pos, m_elements, p_pos + 1, m_size - p_pos);
			}
		}

		m_elements[p_pos] = p_element;
		m_size++;
	}

	public int indexOf(Object p_element, int p_from, int p_to) {
		for (int pos = p_from; pos < p_to; pos++) {
			Object o = m_elements[pos];
			if (o == null && p_element == null || o != null && p_element != null && o.equals(p_element)) {
				return pos;
			}
		}
		return -1;
	}

	public final int indexOf(Object p_obj) {
		return indexOf(p_obj, 0, m_size);
	}

	public final boolean contains(Object p_object) {
		return indexOf(p_object) != -1;
	}

	private Object[] getNewElements() {
		// Size 8 gives 16 slots, 1024 gives 2048, 2048 gives 3072 and 0 gives 1.
		return new Object[Math.max(1,
				(m_size > THRESHOLD) ? m_size + THRESHOLD : MULTIPLIER * m_size)];
	}

	/**
	 * lo stays on an element ordered before p_obj (or -1) and hi on one ordered after it (or
	 * size), so hi ends as the insert slot; adding 4 to [1,3,5] ends with lo 1 and hi 2 and
	 * inserts at 2. An element that compares equal stops the search: nothing is added and its
	 * index is returned.
	 */
	public final int add(Object p_obj, Comparator p_comparator) {
		int pos;
		if (p_comparator != null) {
			int lo = -1;
			int hi = size();
			while (lo + 1 != hi) {
				int i = (lo + hi) / 2;
				int c = p_comparator.compare(m_elements[i], p_obj);
				if (c == 0) {
					return i;
				} else if (c > 0) {
					hi = i;
				} else {
					lo = i;
				}
			}
			pos = hi;
			this.insert(pos, p_obj);
		} else {
			add(p_obj);
			pos = size() - 1;
		}

		return pos;
	}

	public final int indexOf(Object obj, Comparator p_comparator) {
		return indexOf(obj, 0, m_size, p_comparator);
	}

	/**
	 * Returns -1 when nothing in [p_from, p_to) compares equal, which is only meaningful when that
	 * range is sorted by p_comparator.
	 */
	public final int indexOf(Object p_obj, int p_from, int p_to, Comparator p_comparator) {
		if (p_comparator != null) {
			int lo = p_from - 1;
			int hi = p_to;
			while (lo + 1 != hi) {
				int i = (lo + hi) / 2;
				int c = p_comparator.compare(m_elements[i], p_obj);
				if (c == 0) {
					return i;
				} else if (c > 0) {
					hi = i;
				} else {
					lo = i;
				}
			}
			return -1;
		} else {
			return indexOf(p_obj, p_from, p_to);
		}
	}

	public final void sort(Comparator p_comparator) {
		Arrays.sort(m_elements, p_comparator, 0, m_size);
	}

	public final void sort() {
		sort(ComparableComparatorImpl.getInstance());
	}

	public final void addAll(ArrayImpl p_ArrayImpl) {
		// The size is read before the loop, so adding an array to itself appends each original
		// element once.
		if (p_ArrayImpl != null) {
			int size = p_ArrayImpl.size();

			for (int i = 0; i < size; i++) {
				add(p_ArrayImpl.getElement(i));
			}
		}
	}
}
