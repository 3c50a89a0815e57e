/*
 * Exposes a java.util.Hashtable through the toolkit IHashtable and sends every call straight to
 * the table; wrap adapts the table's key and value Enumerations to IEnumeration.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.IEnumeration;
import com.telrebex.common.toolkit.bl.IHashtable;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * IHashtable over java.util.Hashtable.
 */
final class IHashtableImpl implements IHashtable {

	private final Hashtable m_table = new Hashtable();

	static IEnumeration wrap(final Enumeration e) {
		// The returned IEnumeration keeps the given Enumeration and forwards both calls to it.
		return new IEnumeration() {
			public boolean hasMoreElements() {
				return e.hasMoreElements();
			}

			public Object nextElement() {
				return e.nextElement();
			}
		};
	}

	public void clear() {
		m_table.clear();
	}

	public boolean contains(Object value) {
		// Searches the values, not the keys.
		return m_table.contains(value);
	}

	public boolean containsKey(Object key) {
		return m_table.containsKey(key);
	}

	public IEnumeration elements() {
		return wrap(m_table.elements());
	}

	public Object getItem(Object key) {
		return m_table.get(key);
	}

	public IEnumeration keys() {
		return wrap(m_table.keys());
	}

	public Object putItem(Object key, Object value) {
		// Returns the value that was stored under key before, or null if there was none; Hashtable
		// throws NullPointerException for a null key or value.
		return m_table.put(key, value);
	}

	public Object remove(Object key) {
		return m_table.remove(key);
	}

	public int size() {
		return m_table.size();
	}

	public String toString() {
		return m_table.toString();
	}
}
