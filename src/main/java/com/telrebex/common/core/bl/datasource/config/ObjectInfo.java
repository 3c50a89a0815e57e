/*
 * Holds one configured object: its names, its attributes in configuration order, the links that
 * start from it, and three data roots. The constructor reads the ATTRIBUTES children and gives
 * each attribute its position as its index. ConfigImpl adds the links later. Lookups by name are
 * linear scans. write and read persist the name, display name, key attribute name and attributes
 * through a Store, in the same order.
 */
package com.telrebex.common.core.bl.datasource.config;

import com.telrebex.common.core.bl.config.ConfigElement;
import com.telrebex.common.core.bl.config.ConfigException;
import com.telrebex.common.core.bl.datamanager.DataRoot;
import com.telrebex.common.core.bl.datasource.IndexedDataObjectMetaData;
import com.telrebex.common.core.bl.objectstore.Storable;
import com.telrebex.common.core.bl.objectstore.Store;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataLink;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;

import java.util.Vector;

/**
 * A configured object, read from an OBJECT element: NAME, optional DISPLAY_NAME and
 * KEY_ATTRIBUTE, and an ATTRIBUTES element holding ATTRIBUTE, VSCRIPT_ATTRIBUTE and
 * LINKED_ATTRIBUTE children; the links from it are added by its configuration. It also holds the
 * data roots of the object's record store, history store and key index.
 */
public final class ObjectInfo extends ConfigTags implements IndexedDataObjectMetaData, Storable {

	private String m_name;
	private String m_displayName;
	private String m_keyAttribute;
	private final Vector m_attributes = new Vector();
	private final Vector m_links = new Vector();
	private DataRoot m_objectStoreRoot;
	private DataRoot m_historyStoreRoot;
	private DataRoot m_keyIndexRoot;

	/**
	 * Leaves the strings null and the lists empty, so that read can fill them in.
	 */
	ObjectInfo() {
	}

	ObjectInfo(ConfigElement element) throws ConfigException {
		m_name = element.getRequiredValue("NAME");
		m_displayName = element.getValue("DISPLAY_NAME");
		m_keyAttribute = element.getValue("KEY_ATTRIBUTE");
		// ATTRIBUTES is required. The null name makes the walk return children of any tag, which
		// are then told apart by getName.
		ConfigElement attributes = element.getRequiredElement("ATTRIBUTES");
		ConfigElement child = null;
		while ((child = attributes.getNextElement(null, child)) != null) {
			String kind = child.getName();
			// The index is the count so far, so it matches the attribute's position. For example,
			// ATTRIBUTE, an unknown tag, then LINKED_ATTRIBUTE gives indexes 0 and 1, because the
			// unknown element adds nothing.
			int index = m_attributes.size();
			if ("ATTRIBUTE".equals(kind)) {
				m_attributes.addElement(new AttributeImpl(this, index, child));
			} else if ("VSCRIPT_ATTRIBUTE".equals(kind)) {
				m_attributes.addElement(new VScriptAttributeImpl(this, index, child));
			} else if ("LINKED_ATTRIBUTE".equals(kind)) {
				m_attributes.addElement(new LinkedAttributeImpl(this, index, child));
			}
		}
	}

	void addLink(Link link) {
		m_links.addElement(link);
	}

	/**
	 * Returns the live vector, so ConfigImpl scans exactly the attributes built here.
	 */
	Vector getAttributes() {
		return m_attributes;
	}

	public String getName() {
		return m_name;
	}

	/**
	 * Falls back to the name when no DISPLAY_NAME was given.
	 */
	public String getDisplayName() {
		return m_displayName != null ? m_displayName : m_name;
	}

	public int getAttributeCount() {
		return m_attributes.size();
	}

	public DataAttribute getAttribute(int index) {
		return (DataAttribute) m_attributes.elementAt(index);
	}

	public DataAttribute getAttribute(String name) throws DataSourceException {
		return getAttribute(getAttributeIndex(name, true));
	}

	/**
	 * Returns the index of the first attribute with an equal name. If none matches, it throws when
	 * throwIfFail is true and returns -1 otherwise.
	 */
	public int getAttributeIndex(String name, boolean throwIfFail) throws DataSourceException {
		for (int i = 0; i < m_attributes.size(); i++) {
			if (((AttributeImpl) m_attributes.elementAt(i)).getName().equals(name)) {
				return i;
			}
		}
		if (throwIfFail) {
			throw new DataSourceException("No attribute " + name + " in " + m_name);
		}
		return -1;
	}

	/**
	 * The key attribute, or null when the object names none.
	 */
	public DataAttribute getKeyAttribute() throws DataSourceException {
		// A KEY_ATTRIBUTE that names no attribute throws from getAttribute instead of returning
		// null.
		return m_keyAttribute == null ? null : getAttribute(m_keyAttribute);
	}

	public int getLinkCount() {
		return m_links.size();
	}

	public DataLink getLink(int index) {
		return (DataLink) m_links.elementAt(index);
	}

	public DataRoot getObjectStoreRoot() {
		return m_objectStoreRoot;
	}

	public void setObjectStoreRoot(int root) {
		m_objectStoreRoot = new DataRoot(root);
	}

	public DataRoot getHistoryStoreRoot() {
		return m_historyStoreRoot;
	}

	public void setHistoryStoreRoot(int root) {
		m_historyStoreRoot = new DataRoot(root);
	}

	public DataRoot getKeyIndexRoot() {
		return m_keyIndexRoot;
	}

	public void setKeyIndexRoot(int root) {
		m_keyIndexRoot = new DataRoot(root);
	}

	public String toString() {
		return m_name;
	}

	public int kind() {
		return 1;
	}

	/**
	 * The order here, name, display name, key attribute, count, then each attribute, must match
	 * read.
	 */
	public void write(Store store, DataWriter writer) throws IOException {
		store.writeReference(m_name, writer);
		store.writeReference(m_displayName, writer);
		store.writeReference(m_keyAttribute, writer);
		writer.writeInt(m_attributes.size());
		for (int i = 0; i < m_attributes.size(); i++) {
			store.writeReference((Storable) m_attributes.elementAt(i), writer);
		}
	}

	public void read(Store store, DataReader reader) throws IOException {
		m_name = store.getString(reader);
		m_displayName = store.getString(reader);
		m_keyAttribute = store.getString(reader);
		// The vector is cleared so that reading replaces the attributes rather than appending to
		// them. The count read next decides how many storables are taken.
		m_attributes.removeAllElements();
		int n = reader.readInt();
		for (int i = 0; i < n; i++) {
			m_attributes.addElement(store.getStorable(reader));
		}
	}
}
