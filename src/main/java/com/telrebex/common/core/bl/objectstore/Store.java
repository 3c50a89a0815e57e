/*
 * Turns references into int positions in two tables held per instance, one for storables and one
 * for strings, and writes int-prefixed arrays of string references and of booleans. Writing
 * appends any object not yet in its table. Reading only looks positions up, so it must run on a
 * Store whose tables already hold the written entries at the same positions.
 */
package com.telrebex.common.core.bl.objectstore;

import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;

import java.util.Vector;

/**
 * Writes references to storables and strings as indexes (int, -1 for null) into its tables, so
 * that an object shared by several others is kept once; reading an index gives back the entry.
 */
public class Store {

	private final Vector m_storables = new Vector();
	private final Vector m_strings = new Vector();

	/**
	 * Vector.indexOf compares with equals, so equal strings share one position. With a table
	 * holding "a" and "b", "b" gives 1, while "c" is appended and gives 2. Null gives -1 and is
	 * never added.
	 */
	private static int indexOf(Vector table, Object o) {
		if (o == null) {
			return -1;
		}
		int i = table.indexOf(o);
		if (i < 0) {
			table.addElement(o);
			i = table.size() - 1;
		}
		return i;
	}

	public void writeReference(Storable storable, DataWriter writer) throws IOException {
		writer.writeInt(indexOf(m_storables, storable));
	}

	public void writeReference(String string, DataWriter writer) throws IOException {
		writer.writeInt(indexOf(m_strings, string));
	}

	public void writeReferences(String[] strings, DataWriter writer) throws IOException {
		// The count -1 stands for a null array and 0 for an empty one. Each element then goes
		// through the string table, so null elements are written as -1.
		writer.writeInt(strings == null ? -1 : strings.length);
		if (strings != null) {
			for (int i = 0; i < strings.length; i++) {
				writeReference(strings[i], writer);
			}
		}
	}

	public Storable getStorable(DataReader reader) throws IOException {
		int i = reader.readInt();
		return i < 0 ? null : (Storable) m_storables.elementAt(i);
	}

	public String getString(DataReader reader) throws IOException {
		int i = reader.readInt();
		return i < 0 ? null : (String) m_strings.elementAt(i);
	}

	public String[] getStringArray(DataReader reader) throws IOException {
		int n = reader.readInt();
		if (n < 0) {
			return null;
		}
		String[] strings = new String[n];
		for (int i = 0; i < n; i++) {
			strings[i] = getString(reader);
		}
		return strings;
	}

	/**
	 * Booleans are written inline rather than through the tables, which is why this method and
	 * readBooleanArray are static.
	 */
	public static void writeBooleanArray(boolean[] values, DataWriter writer) throws IOException {
		writer.writeInt(values == null ? -1 : values.length);
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				writer.writeBoolean(values[i]);
			}
		}
	}

	public static boolean[] readBooleanArray(DataReader reader) throws IOException {
		int n = reader.readInt();
		if (n < 0) {
			return null;
		}
		boolean[] values = new boolean[n];
		for (int i = 0; i < n; i++) {
			values[i] = reader.readBoolean();
		}
		return values;
	}
}
