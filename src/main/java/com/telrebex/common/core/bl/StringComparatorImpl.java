/*
 * Orders objects by their Platform.toString text through two shared instances, one case-sensitive
 * and one ignoring case, with nulls sorting first.
 */
package com.telrebex.common.core.bl;

import com.telrebex.common.toolkit.bl.Comparator;
import com.telrebex.common.toolkit.platform.Platform;

public final class StringComparatorImpl implements Comparator, Persistable {
	private static StringComparatorImpl s_caseSensitive = new StringComparatorImpl(
			true);
	private static StringComparatorImpl s_ignoreCase = new StringComparatorImpl(
			false);

	private boolean m_isCaseSensitive;

	private StringComparatorImpl(boolean p_isCaseSensitive) {
		m_isCaseSensitive = p_isCaseSensitive;
	}

	public static StringComparatorImpl getInstance(boolean p_isCaseSensitive) {
		return p_isCaseSensitive ? s_caseSensitive : s_ignoreCase;
	}

	public int compare(Object p_obj1, Object p_obj2) {
		// The same reference, including two nulls, gives 0, and a null object or null text sorts
		// before a non-null one; otherwise the texts are compared, so case-sensitive "B" against
		// "a" is negative because 'B' is 66 and 'a' is 97.
		int result = 0;
		if (p_obj1 != p_obj2) {
			if (p_obj1 == null && p_obj2 != null) {
				result = -1;
			} else if (p_obj1 != null && p_obj2 == null) {
				result = 1;
			} else {
				String s1 = Platform.toString(p_obj1);
				String s2 = Platform.toString(p_obj2);

				if (s1 == null) {
					if (s2 != null) {
						result = -1;
					}
				} else if (s2 == null) {
					result = 1;
				} else {
					result = m_isCaseSensitive ? s1.compareTo(s2) : Platform
							.compareStringsIgnoreCase(s1, s2);
				}
			}
		}
		return result;
	}
}
