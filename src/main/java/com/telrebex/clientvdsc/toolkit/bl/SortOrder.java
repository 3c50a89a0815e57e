/*
 * Holds an ordered list of sort attribute names, each with a direction, where a null IBoolean
 * means the direction is unspecified. Static factories build single-attribute orders or merge
 * several orders, with a repeated name kept only once. startsWith checks whether another order is
 * a prefix of this one, either in the same direction or reversed.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.common.toolkit.bl.Arrays;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.platform.Platform;

public final class SortOrder implements DataSortOrder
{
	private SortOrder(int p_count, String[] p_attribute, IBoolean[] p_isAscending) {
		m_count = p_count;
		m_attribute = p_attribute;
		m_isAscending = p_isAscending;
	}

	public static DataSortOrder getInstance(String p_attribute, boolean p_isAscending) {
		return getInstance(p_attribute, p_isAscending ? Platform.TRUE : Platform.FALSE);
	}

	public static DataSortOrder getInstance(String p_attribute, IBoolean p_isAscending) {
		// A null attribute gives a null order. The direction may be null; the appending factory at
		// the end passes null.
		return p_attribute == null ? null : new SortOrder(1, new String[] { p_attribute }, new IBoolean[] { p_isAscending });
	}

	/**
	 * Merges in array order. The first pass only counts entries to size the arrays, and the second
	 * copies them. Example: [a:unspecified, b:asc] then [a:desc] gives a:desc, b:asc with count 2,
	 * because a repeated name fills in a missing direction. The arrays can end up longer than
	 * count; m_count bounds every read. The result is null for a null array, or when there are no
	 * attributes at all.
	 */
	public static DataSortOrder getInstance(DataSortOrder[] p_dataSortOrders) {
		if (p_dataSortOrders == null) {
			return null;
		}
		int n = p_dataSortOrders.length;
		int count = 0;

		for (int i = 0; i < n; i++) {
			DataSortOrder dataSortOrder = p_dataSortOrders[i];
			if (dataSortOrder != null) {
				count += dataSortOrder.getSortAttributeCount();
			}
		}
		if (count == 0) {
			return null;
		}

		String[] sortAttributes = new String[count];
		IBoolean[] isSortAscendings = new IBoolean[count];

		count = 0;
		for (int i = 0; i < n; i++) {
			DataSortOrder dataSortOrder = p_dataSortOrders[i];
			if (dataSortOrder != null) {
				int nn = dataSortOrder.getSortAttributeCount();
				for (int j = 0; j < nn; j++) {
					sortAttributes[count] = dataSortOrder.getSortAttribute(j);
					// The candidate is written at slot count before the lookup; when it repeats an
					// earlier name, count is not advanced, so the next attribute overwrites that
					// slot.
					int index = Arrays.indexOf(sortAttributes, sortAttributes[count], null, 0, count);
					if (index == -1) {
						isSortAscendings[count] = dataSortOrder.isSortAscending(j);
						count++;
					} else {
						if (isSortAscendings[index] == null) {
							isSortAscendings[index] = dataSortOrder.isSortAscending(j);
						}
					}
				}
			}
		}
		return new SortOrder(count, sortAttributes, isSortAscendings);
	}

	public int getSortAttributeCount() {
		return m_count;
	}

	public String getSortAttribute(int p_index) {
		return m_attribute[p_index];
	}

	public IBoolean isSortAscending(int p_index) {
		return m_isAscending[p_index];
	}

	public final String toString() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < m_count; i++) {
			if (i > 0) {
				sb.append(',');
			}
			sb.append(m_attribute[i]);
			IBoolean isAscending = m_isAscending[i];
			if (isAscending != null) {
				sb.append(isAscending.booleanValue() ? ":ascending" : ":descending");
			}
		}
		return sb.toString();
	}

	/**
	 * Returns 1 when p_order is a prefix of this order in matching directions, -1 when it is a
	 * prefix in reversed directions, and 0 otherwise. An unspecified direction on either side
	 * matches in both checks. Example: this is a:asc,b:asc and p_order is a:desc, so the first
	 * loop fails, the second succeeds, and the result is -1. A longer p_order gives 0, and an
	 * empty one gives 1.
	 */
	public int startsWith(DataSortOrder p_order) {
		int result = 0;
		int n = p_order.getSortAttributeCount();
		if (n > m_count) {
			return 0;
		}
		boolean b = true;
		for (int i = 0; b && i < n; i++) {
			b = (m_attribute[i].equals(p_order.getSortAttribute(i)) &&
					 (p_order.isSortAscending(i) == null || m_isAscending[i] == null || m_isAscending[i].booleanValue() == p_order.isSortAscending(i).booleanValue()));
		}
		if (b) {
			result = 1;
		} else {
			b = true;
			for (int i = 0; b && i < n; i++) {
				b = (m_attribute[i].equals(p_order.getSortAttribute(i)) &&
				     (p_order.isSortAscending(i) == null ||
				      m_isAscending[i] == null ||
				      m_isAscending[i].booleanValue() != p_order.isSortAscending(i).booleanValue()));
			}
			if (b) {
				result = -1;
			}
		}
		return result;
	}

	/**
	 * Puts the given attributes, with unspecified direction, ahead of p_order. Example: ["x"] with
	 * x:asc,y:desc gives x:asc,y:desc, because the later entry supplies x's direction. A null or
	 * empty array returns p_order unchanged.
	 */
	public static DataSortOrder getInstance(String[] p_attribute, DataSortOrder p_order) {
		if (p_attribute != null) {
			int n = p_attribute.length;
			if (n != 0) {
				p_order = getInstance(new DataSortOrder[] { new SortOrder(n, p_attribute, new IBoolean[n]), p_order });
			}
		}
		return p_order;
	}

	public static DataSortOrder getInstance(DataSortOrder p_order, String p_attribute) {
		// Appends p_attribute with unspecified direction after p_order. If the name is already
		// present, the order stays the same but is rebuilt as a new object.
		return p_attribute != null ? getInstance(new DataSortOrder[] { p_order, getInstance(p_attribute, null) }) : p_order;
	}

	private int m_count;
	private String[] m_attribute;
	private IBoolean[] m_isAscending;
}
