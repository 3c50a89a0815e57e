/*
 * Maps int keys to objects by boxing each key to an Integer before each call to a
 * java.util.Hashtable, so equal ints always reach the same entry.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.IntHashtable;

import java.util.Hashtable;

/**
 * IntHashtable over java.util.Hashtable with Integer keys.
 */
final class IntHashtableImpl implements IntHashtable {

	private final Hashtable m_table;

	IntHashtableImpl() {
		m_table = new Hashtable();
	}

	IntHashtableImpl(int size) {
		// A zero or negative size becomes 1, because Hashtable rejects a negative initial
		// capacity; for example, -5 gives a table that starts with room for 1.
		m_table = new Hashtable(size > 0 ? size : 1);
	}

	public void clear() {
		m_table.clear();
	}

	public boolean containsKey(int key) {
		return m_table.containsKey(Integer.valueOf(key));
	}

	public Object getItem(int key) {
		return m_table.get(Integer.valueOf(key));
	}

	public boolean isEmpty() {
		return m_table.isEmpty();
	}

	public Object putItem(int key, Object value) {
		return m_table.put(Integer.valueOf(key), value);
	}

	public Object remove(int key) {
		return m_table.remove(Integer.valueOf(key));
	}

	public int size() {
		return m_table.size();
	}

	public String toString() {
		return m_table.toString();
	}
}
