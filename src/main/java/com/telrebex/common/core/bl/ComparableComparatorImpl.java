package com.telrebex.common.core.bl;

import com.telrebex.common.toolkit.bl.ComparableComparator;
import com.telrebex.common.toolkit.bl.Comparator;

/**
 * The comparator of Comparable objects, as the core's type; it compares through the toolkit's
 * ComparableComparator.
 */
public final class ComparableComparatorImpl implements Comparator {

	private static final ComparableComparatorImpl INSTANCE = new ComparableComparatorImpl();

	private ComparableComparatorImpl() {
	}

	public static ComparableComparatorImpl getInstance() {
		return INSTANCE;
	}

	public int compare(Object obj1, Object obj2) {
		return ComparableComparator.getInstance().compare(obj1, obj2);
	}
}
