/*
 * Stores settings as a tree of named nodes, each with an optional string value and a list of
 * children kept in name order. A node may point at the node with the same path in a separate
 * defaults tree, whose value it falls back on. read parses properties-style text in which '$'
 * splits a key into tree levels, and write emits every node that has its own value, escaped so
 * read restores it. Setters mark the touched node changed and call commit, which climbs to the
 * root; propertiesChanged and clearChanges report and reset those marks over a whole subtree.
 */
package com.telrebex.common.core.bl;

import com.telrebex.common.toolkit.bl.IProperty;
import com.telrebex.common.toolkit.bl.Properties;
import com.telrebex.common.toolkit.bl.PropertyNotFoundException;
import com.telrebex.common.toolkit.bl.StringTools;
import com.telrebex.common.toolkit.bl.io.Connection;
import com.telrebex.common.toolkit.bl.io.DataOutputStream;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputConnection;
import com.telrebex.common.toolkit.bl.io.InputNotFoundException;
import com.telrebex.common.toolkit.bl.io.InputStream;
import com.telrebex.common.toolkit.bl.io.OutputConnection;
import com.telrebex.common.toolkit.platform.Platform;

public class PropertiesImpl implements Properties, IProperty {
	private static final char SEPARATOR = '$';
	private static char[] s_hexChar = {'0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

	private final PropertiesImpl m_parent;
	/**
	 * Node at the same path in the defaults tree, or null; getValue and getProperties fall back on
	 * it.
	 */
	private final PropertiesImpl m_defaults;
	private final String m_name;
	/**
	 * Children sorted by name; null until the first child registers.
	 */
	private ArrayImpl m_items;
	private boolean m_propertiesChanged;
	/**
	 * This node's own value; null means unset, so getValue falls back on the defaults node.
	 */
	private String m_value;

	/**
	 * Creates an unnamed root; getFullName and writeTitle skip its null name.
	 */
	public PropertiesImpl(final PropertiesImpl p_defaults) {
		this(null, p_defaults, null);
	}

	private PropertiesImpl(final PropertiesImpl p_parent,
			final PropertiesImpl p_defaults, final String p_name) {
		this(p_parent, p_defaults, p_name, null);
	}

	private PropertiesImpl(final PropertiesImpl p_parent,
			final PropertiesImpl p_defaults, final String p_name,
			final String p_value) {
		m_parent = p_parent;
		m_defaults = p_defaults;
		m_name = p_name;
		m_value = p_value;
		// Registering with the parent here is what makes a node created by getProperties part of
		// the tree.
		if (p_parent != null) p_parent.add(this);
	}

	public final String getName() {
		return m_name;
	}

	/**
	 * Collects names from this node up to the root and joins them in reverse with '$': a root
	 * holding "a" holding "b" gives "a$b" for b, the form that put splits and writeTitle writes.
	 */
	public String getFullName() {
		ArrayImpl names = new ArrayImpl();

		for (PropertiesImpl properties = this; properties != null; properties = properties.m_parent) {
			if (properties.m_name != null) {
				names.add(properties.m_name);
			}
		}

		StringBuffer sb = new StringBuffer();
		for (int i = names.size() - 1; i >= 0; i--) {
			if (sb.length() > 0) {
				sb.append(SEPARATOR);
			}
			sb.append((String) names.getElement(i));
		}

		return sb.toString();
	}

	public final String getValue() {
		// Only one level of fallback: the defaults node's own value is read, not its own defaults.
		return (m_value != null) ? m_value : (m_defaults != null)
				? m_defaults.m_value
				: null;
	}

	public final void setValue(final String p_value) {
		final String oldValue = getValue();

		// Compared with the effective value, so setting a value equal to the default stores
		// nothing, while setting null over an own value clears it and marks the change.
		if (p_value != oldValue
				&& (p_value == null || !p_value.equals(oldValue))) {
			m_value = p_value;
			m_propertiesChanged = true;
		}
	}

	public final boolean propertiesChanged() {
		// Once any child reports a change the result is cached in this node's flag, which stays
		// true until clearChanges; the scan stops at the first changed child.
		if (!m_propertiesChanged && m_items != null) {
			final int size = m_items.size();
			for (int i = 0; i < size && !m_propertiesChanged; i++) {
				Properties i_properties = (Properties) m_items.getElement(i);
				m_propertiesChanged = i_properties.propertiesChanged();
			}
		}
		return m_propertiesChanged;
	}

	protected final void clearChanges() {
		m_propertiesChanged = false;
		if (m_items != null) {
			final int size = m_items.size();
			for (int i = 0; i < size; i++) {
				PropertiesImpl i_properties = (PropertiesImpl) m_items.getElement(i);
				i_properties.clearChanges();
			}
		}
	}

	// ===== READ =====

	public final boolean read(final Connection p_connection)
			throws IOException {
		// Only an InputConnection is read and any other connection returns false; the stream is
		// closed even when parsing throws.
		boolean success = false;
		if (p_connection instanceof InputConnection) {
			InputStream is = null;
			try {
				is = ((InputConnection) p_connection).openInputStream();
				read(is);
				success = true;
			} catch (InputNotFoundException ex) {
				// missing input is reported as an unsuccessful read
			} finally {
				if (is != null) {
					is.close();
				}
			}
		}
		return success;
	}

	/**
	 * Blank space between entries is skipped, lines starting with '#' or '!' are comments, and
	 * each entry is a key up to '=' or line end followed by a value up to line end. The key is not
	 * trimmed here, the value keeps any blanks after '=', and a line without '=' gives an empty
	 * value; each pair then goes to put.
	 */
	public final void read(final InputStream is) throws IOException {
		boolean trailingChar = false;
		int i = 80;
		// One buffer serves both key and value: the key becomes a String before the value
		// overwrites it, and i holds the buffer length, doubled whenever it fills.
		char[] buf = new char[i];
		int ch = is.read();

		for (;;) {
			switch (ch) {
				case -1 : { // EOT
					return;
				}
				case ' ':
				case '\t':
				case '\n':
				case '\r': { // WS
					ch = is.read();
					break;
				}
				case '#':
				case '!': { // COMMENT
					do {
						ch = is.read();
					} while (ch >= 0 && ch != '\n' && ch != '\r');
					break;
				}
				default : { // KEY
					int keyLen = 0;

					while (ch >= 0 && ch != '=' && ch != '\n' && ch != '\r') {
						if (keyLen >= i) {
							i *= 2;
							final char[] newBuf = new char[i];
							Platform.arraycopy(buf, 0, newBuf, 0, buf.length);
							buf = newBuf;
						}
						buf[keyLen++] = (char) ch;
						ch = is.read();
					}

					if (ch == '=') {
						ch = is.read();
					}
					final String key = new String(buf, 0, keyLen);

					int valLen = 0;
					while (ch >= 0 && ch != '\n' && ch != '\r') {
						// character following the one being stored
						int next;
						// Backslash escapes: t, r and n map to tab, carriage return and newline, u
						// introduces a hex code, and any other character after the backslash is
						// stored as itself, so a doubled backslash yields one.
						if (ch == '\\') {
							ch = is.read();
							switch (ch) {
								case '\n' : {
									// line continuation: skip leading blanks
									do {
										ch = is.read();
									} while (ch == ' ' || ch == '\t');
									continue;
								}
								case '\r' : {
									ch = is.read();
									// A carriage return after the backslash counts as a line break
									// only when followed by newline, space or tab; otherwise the
									// character just read is processed as the next value character
									// and the backslash and carriage return are dropped.
									if (ch != '\n' && ch != ' ' && ch != '\t') {
										continue;
									}
									// line continuation: skip leading blanks
									do {
										ch = is.read();
									} while (ch == ' ' || ch == '\t');
									continue;
								}
								case 'u' : {
									int digit;
									do {
										digit = is.read();
									} while (digit == 'u');
									trailingChar = true;
									ch = 0;
									next = 0;
									for (int k = 0; k < 4 && trailingChar; k++) {
										next = is.read();
										switch (digit) {
											case '0' :
											case '1' :
											case '2' :
											case '3' :
											case '4' :
											case '5' :
											case '6' :
											case '7' :
											case '8' :
											case '9' : {
												ch = (ch << 4) + digit - '0';
												break;
											}
											case 'a' :
											case 'b' :
											case 'c' :
											case 'd' :
											case 'e' :
											case 'f' : {
												ch = (ch << 4) + 10 + digit
														- 'a';
												break;
											}
											case 'A' :
											case 'B' :
											case 'C' :
											case 'D' :
											case 'E' :
											case 'F' : {
												ch = (ch << 4) + 10 + digit
														- 'A';
												break;
											}
											default : {
												trailingChar = false;
												break;
											}
										}
										if (trailingChar) {
											digit = next;
										}
									}
									break;
								}
								case 't' : {
									next = is.read();
									ch = '\t';
									break;
								}
								case 'r' : {
									next = is.read();
									ch = '\r';
									break;
								}
								case 'n' : {
									next = is.read();
									ch = '\n';
									break;
								}
								default : {
									next = is.read();
									break;
								}
							}
						} else {
							next = is.read();
						}

						if (valLen >= i) {
							i *= 2;
							final char[] newBuf = new char[i];
							Platform.arraycopy(buf, 0, newBuf, 0, buf.length);
							buf = newBuf;
						}
						buf[valLen++] = (char) ch;
						ch = next;
					}

					// put keeps an existing value, so for a key repeated in the input the first
					// occurrence wins.
					put(key, new String(buf, 0, valLen));
					break;
				}
			}
		}
	}

	// === WRITE LOCAL ===

	protected final void write(final Connection p_connection) throws IOException {
		// Only an OutputConnection is written, and the cast requires its stream to be a
		// DataOutputStream; the stream is closed even when writing throws.
		if (p_connection instanceof OutputConnection) {
			DataOutputStream dos = null;
			try {
				dos = (DataOutputStream) ((OutputConnection) p_connection).openOutputStream();
				write(dos);
			} finally {
				if (dos != null) {
					dos.close();
				}
			}
		}
	}

	private boolean writeTitle(final DataOutputStream dos) throws IOException {
		// Prints the ancestors' names first and '$' only when something was printed before, so an
		// unnamed root adds no leading separator; the result tells the caller whether any name was
		// printed.
		final boolean writeSeparator = (m_parent != null)
				? m_parent.writeTitle(dos)
				: false;
		if (writeSeparator) {
			dos.print(SEPARATOR);
		}
		if (m_name != null) {
			dos.print(m_name);
			return true;
		}
		return false;
	}

	private static char hexChar(final int p_ch) {
		// Keeps the low four bits, so shifting by 12, 8, 4 and 0 yields the four hex digits from
		// the high end.
		return s_hexChar[p_ch & 0x0f];
	}

	public final void write(final DataOutputStream dos) throws IOException {
		// Only nodes with their own value produce a line, so values seen only through defaults are
		// never written.
		if (m_value != null) {
			writeTitle(dos);
			dos.print('=');
			final int len = m_value.length();
			for (int i = 0; i < len; i++) {
				final char ch = m_value.charAt(i);
				switch (ch) {
					case '\n' : {
						dos.write('\\');
						dos.write('n');
						break;
					}
					case '\r' : {
						dos.write('\\');
						dos.write('r');
						break;
					}
					case '\t' : {
						dos.write('\\');
						dos.write('t');
						break;
					}
					case '\\' : {
						dos.write('\\');
						dos.write('\\');
						break;
					}
					default : {
						if (ch < ' ' || ch >= '\u007f') { // control or non-ASCII
							dos.write('\\');
							dos.write('u');

							dos.write(hexChar(ch >> 12));
							dos.write(hexChar(ch >> 8));
							dos.write(hexChar(ch >> 4));
							dos.write(hexChar(ch));
						} else {
							dos.write(ch);
						}
						break;
					}
				}
			}
			dos.println();
		}
		// Children follow their parent in stored name order, giving a depth-first listing.
		if (m_items != null) {
			final int size = m_items.size();
			for (int i = 0; i < size; i++) {
				PropertiesImpl i_properties = (PropertiesImpl) m_items.getElement(i);
				i_properties.write(dos);
			}
		}
	}

	/**
	 * Walks or creates one child per '$'-separated segment, so "a$b$c" reaches c under b under a,
	 * and stores the value there only if that node has none yet.
	 */
	private void put(final String p_key, final String p_value) {
		char[] chars = p_key.toCharArray();
		PropertiesImpl properties = this;
		int pos = 0;
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == SEPARATOR && i > pos) {
				properties = (PropertiesImpl) properties.getProperties(new String(chars, pos, i - pos), true);
				pos = i + 1;
			}
		}

		properties = (PropertiesImpl) properties.getProperties(new String(chars, pos, chars.length - pos), true);

		if (properties.m_value == null) {
			properties.m_value = p_value;
			properties.m_propertiesChanged = true;
		}
	}

	private String write(final String p_key, final String p_value) {
		String oldValue = null;
		// Looks up a direct child only, without splitting on '$', and creates it even when the
		// value turns out unchanged.
		PropertiesImpl properties = (PropertiesImpl) getProperties(p_key, true);

		oldValue = properties.getValue();

		// Only the target node is marked changed, and nothing is stored when the value equals the
		// effective old one. Either way the previous effective value is returned, since in the
		// unchanged case p_value equals it.
		if (p_value != oldValue
				&& (p_value == null || !p_value.equals(oldValue))) {
			properties.m_propertiesChanged = true;
			properties.m_value = p_value;
			commit();
			return oldValue;
		}
		return p_value;
	}

	// === READ/WRITE GLOBAL ===

	public void commit() {
		// Climbs to the root; in this class the root does nothing further.
		if (m_parent != null) {
			m_parent.commit();
		}
	}

	// === GET/SET STUFF ===

	private void add(final PropertiesImpl p_properties) {
		if (m_items == null) {
			m_items = new ArrayImpl();
		}
		// Inserts in case-sensitive name order; getProperties creates a node only after failing to
		// find one, so names do not repeat.
		m_items.add(p_properties, StringComparatorImpl.getInstance(true));
	}

	public final Properties getProperties(final String p_prefix,
			final boolean p_create) {
		// Keys are trimmed and passed through StringTools.encode before lookup, so children are
		// stored under that form.
		final String key = StringTools.encode(p_prefix.trim());

		if (m_items != null) {
			int pos = m_items.indexOf(key,
					StringComparatorImpl.getInstance(true));
			if (pos != -1) {
				return (Properties) m_items.getElement(pos);
			}
		}

		// When this node has defaults, the matching default child is looked up without creating
		// anything in the defaults tree.
		PropertiesImpl defaults = (m_defaults == null)
				? null
				: (PropertiesImpl) m_defaults.getProperties(key, false);

		// A missing child is created when p_create is set or a default exists, so even a read such
		// as getString can add a node mirroring the defaults; null comes back only when neither
		// holds.
		return (defaults == null && !p_create) ? null : new PropertiesImpl(this, defaults, key);
	}

	public Properties getPropertiesWithCheck(final String p_prefix)
			throws PropertyNotFoundException {
		Properties properties = getProperties(p_prefix, false);

		// Thrown when neither this node nor its defaults has the child.
		if (properties == null)
			throw new PropertyNotFoundException(655362, p_prefix);

		return properties;
	}

	public final String getString(final String p_key, final String p_default) {
		PropertiesImpl properties = (PropertiesImpl) getProperties(p_key, false);

		// p_default applies only when neither this node nor its defaults has the child; an
		// existing child without any value returns null.
		return (properties != null) ? properties.getValue() : p_default;
	}

	public final String getStringWithCheck(String p_key)
			throws PropertyNotFoundException {
		PropertiesImpl properties = (PropertiesImpl) getProperties(p_key, false);

		// A child that exists without a value, such as one created by setString with null, yields
		// null rather than the exception.
		if (properties == null)
			throw new PropertyNotFoundException(655361, p_key);

		return properties.getValue();
	}

	public final String setString(final String p_key, final String p_value) {
		return write(p_key, p_value);
	}

	public final int getInt(final String p_key, final int p_default) {
		PropertiesImpl properties = (PropertiesImpl) getProperties(p_key, false);

		return (properties != null)
				? Platform.parseInt(properties.getValue())
				: p_default;
	}

	public final int getIntWithCheck(String p_key)
			throws PropertyNotFoundException {
		PropertiesImpl properties = (PropertiesImpl) getProperties(p_key, false);

		if (properties == null)
			throw new PropertyNotFoundException(655361, p_key);

		return Platform.parseInt(properties.getValue());
	}

	public final int setInt(final String p_key, final int p_value) {
		// Unlike setString, the typed setters return the new value rather than the previous one.
		write(p_key, Platform.toString(p_value));
		return p_value;
	}

	public final long getLong(final String p_key, final long p_default) {
		PropertiesImpl properties = (PropertiesImpl) getProperties(p_key, false);

		return (properties != null)
				? Platform.parseLong(properties.getValue())
				: p_default;
	}

	public final long getLongWithCheck(String p_key)
			throws PropertyNotFoundException {
		PropertiesImpl properties = (PropertiesImpl) getProperties(p_key, false);

		if (properties == null)
			throw new PropertyNotFoundException(655361, p_key);

		return Platform.parseLong(properties.getValue());
	}

	public final long setLong(final String p_key, final long p_value) {
		write(p_key, Platform.toString(p_value));
		return p_value;
	}

	public final boolean getBoolean(final String p_key, final boolean p_default) {
		PropertiesImpl properties = (PropertiesImpl) getProperties(p_key, false);

		return (properties != null)
				? Platform.parseBoolean(properties.getValue())
				: p_default;
	}

	public final boolean getBooleanWithCheck(String p_key)
			throws PropertyNotFoundException {
		PropertiesImpl properties = (PropertiesImpl) getProperties(p_key, false);

		if (properties == null)
			throw new PropertyNotFoundException(655361, p_key);

		return Platform.parseBoolean(properties.getValue());
	}

	public final boolean setBoolean(final String p_key, final boolean p_value) {
		write(p_key, Platform.toString(p_value));
		return p_value;
	}

	public final void removeProperty(final String p_key) {
		if (m_items != null) {
			// Matches the key as given, without the trim and encode done by getProperties, and
			// removes only this node's child; a default with the same name can bring it back on
			// the next lookup.
			int pos = m_items.indexOf(p_key,
					StringComparatorImpl.getInstance(true));
			if (pos != -1) {
				m_items.remove(pos);
				m_propertiesChanged = true;
				commit();
			}
		}
	}

	public final boolean containsProperty(final String p_key) {
		// Checks existing children only, not the defaults tree.
		return m_items != null
				&& m_items.indexOf(p_key,
						StringComparatorImpl.getInstance(true)) != -1;
	}

	public final String toString() {
		// The root returns null.
		return m_name;
	}

	// === STRING ARRAYS =========================================

	public String[] getStringArray(String p_key, String[] p_default) {
		PropertiesImpl properties = (PropertiesImpl) getProperties(p_key, false);

		return (properties != null) ? StringTools.splitString(properties.getValue()) : p_default;
	}

	public String[] getStringArrayWithCheck(String p_key)
			throws PropertyNotFoundException {
		PropertiesImpl properties = (PropertiesImpl) getProperties(p_key, false);

		if (properties == null)
			throw new PropertyNotFoundException(655361, p_key);

		return StringTools.splitString(properties.getValue());
	}

	public String[] setStringArray(String p_key, String[] p_value) {
		// Stores the array joined by single spaces and returns the previous value split back into
		// an array.
		return StringTools.splitString(write(p_key, joinString(p_value)));
	}

	private static String joinString(String[] p_values) {
		// A null array stores a null value.
		if (p_values == null) return null;

		StringBuffer sb = new StringBuffer();

		int len = p_values.length;

		for (int i = 0; i < len; i++) {
			if (i > 0) {
				sb.append(' ');
			}

			sb.append(p_values[i]);
		}

		return sb.toString();
	}

	public String[] getKeys() {
		// Names of the direct children in stored order; the result is empty when there are none.
		int size = (m_items == null) ? 0 : m_items.size();
		String[] keys = new String[size];
		for (int i = 0; i < size; i++) {
			PropertiesImpl i_properties = (PropertiesImpl) m_items.getElement(i);
			keys[i] = i_properties.m_name;
		}
		return keys;
	}

	public Properties getParent() {
		return m_parent;
	}

	public ArrayImpl getChildren() {
		// Returns the live child list itself, which is null before any child exists.
		return m_items;
	}

	public IProperty getProperty(String p_key) {
		// Same lookup as getProperties with p_create false, so it may create a node mirroring a
		// default.
		return (IProperty) getProperties(p_key, false);
	}
}
