/*
 * Builds the data-store configuration from a configuration element tree in a fixed order. UID and
 * VERSION are parsed as longs, then each OBJECT becomes an ObjectInfo and its linked attributes
 * are collected. Each LINK is then attached to its source object, every linked attribute is
 * resolved against the finished objects and links, and the INDEX elements are built last. The
 * order matters: links look up objects by name, resolving needs the links, and indexes receive
 * this once everything else is in place. The buffer and index data roots stay null until their
 * setters are called.
 */
package com.telrebex.common.core.bl.datasource.config;

import com.telrebex.common.core.bl.config.ConfigElement;
import com.telrebex.common.core.bl.config.ConfigException;
import com.telrebex.common.core.bl.datamanager.DataRoot;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.config.ConfigIndex;
import com.telrebex.common.toolkit.bl.vdsc.config.VDSCConfig;

import java.util.Vector;

/**
 * Configuration of a local data store, read from a configuration document: UID and VERSION values
 * and the OBJECTS (OBJECT elements), LINKS (LINK elements: FROM_OBJECT, TO_OBJECT, FROM_ATTRIBUTE,
 * TO_ATTRIBUTE, LINK_TYPE) and INDEXES (INDEX elements) children, each optional. It also holds
 * the data roots of the buffers and of the index store.
 */
public final class ConfigImpl implements VDSCConfig, com.telrebex.common.toolkit.bl.datasource.config.Config {

	private final long m_uid;
	private final long m_version;
	private final Vector m_objects = new Vector();
	private final Vector m_indexes = new Vector();
	private final Vector m_linkedAttributes = new Vector();
	private DataRoot m_buffersRoot;
	private DataRoot m_indexRoot;

	public ConfigImpl(ConfigElement root) throws ConfigException, DataSourceException {
		// Long.parseLong throws the unchecked NumberFormatException when a value is not a decimal
		// long.
		m_uid = Long.parseLong(root.getRequiredValue("UID"));
		m_version = Long.parseLong(root.getRequiredValue("VERSION"));

		ConfigElement child = null;
		ConfigElement objects = root.getElement("OBJECTS");
		// Passing the previous child walks the siblings one by one, and null starts at the first.
		// A missing OBJECTS element simply leaves the list empty.
		while (objects != null && (child = objects.getNextElement("OBJECT", child)) != null) {
			ObjectInfo object = new ObjectInfo(child);
			m_objects.addElement(object);
			Vector attributes = object.getAttributes();
			// Linked attributes are gathered in configuration order so that they can be resolved
			// after all links exist.
			for (int i = 0; i < attributes.size(); i++) {
				if (attributes.elementAt(i) instanceof LinkedAttributeImpl) {
					m_linkedAttributes.addElement(attributes.elementAt(i));
				}
			}
		}
		ConfigElement links = root.getElement("LINKS");
		child = null;
		while (links != null && (child = links.getNextElement("LINK", child)) != null) {
			// Both names must match an object read from OBJECTS, or a DataSourceException is
			// thrown. This is why LINKS is read after OBJECTS.
			ObjectInfo from = (ObjectInfo) getObjectMetaData(child.getRequiredValue("FROM_OBJECT"));
			ObjectInfo to = (ObjectInfo) getObjectMetaData(child.getRequiredValue("TO_OBJECT"));
			// The link is stored only on its source object, not on the target.
			from.addLink(new Link(from, to, child, Link.getLinkType(child)));
		}
		// Linked attributes are resolved once the links are known: each picks the link it comes through.
		for (int i = 0; i < m_linkedAttributes.size(); i++) {
			((LinkedAttributeImpl) m_linkedAttributes.elementAt(i)).resolve(this);
		}

		// Indexes are built after the links are added and the linked attributes are resolved.
		ConfigElement indexes = root.getElement("INDEXES");
		child = null;
		while (indexes != null && (child = indexes.getNextElement("INDEX", child)) != null) {
			m_indexes.addElement(new IndexImpl(this, child));
		}
	}

	public long getUID() {
		return m_uid;
	}

	public long getVersion() {
		return m_version;
	}

	public int getObjectMetaDataCount() {
		return m_objects.size();
	}

	public DataObjectMetaData getObjectMetaData(int index) {
		return (DataObjectMetaData) m_objects.elementAt(index);
	}

	/**
	 * This is a linear scan for an exact, case-sensitive match, so with duplicate names the first
	 * one wins. An unknown name throws rather than returning null.
	 */
	public DataObjectMetaData getObjectMetaData(String name) throws DataSourceException {
		for (int i = 0; i < m_objects.size(); i++) {
			ObjectInfo object = (ObjectInfo) m_objects.elementAt(i);
			if (object.getName().equals(name)) {
				return object;
			}
		}
		throw new DataSourceException("No object " + name);
	}

	public int getIndexCount() {
		return m_indexes.size();
	}

	public ConfigIndex getIndex(int index) {
		return (ConfigIndex) m_indexes.elementAt(index);
	}

	public int getLinkedAttributeCount() {
		return m_linkedAttributes.size();
	}

	public LinkedAttributeImpl getLinkedAttribute(int index) {
		return (LinkedAttributeImpl) m_linkedAttributes.elementAt(index);
	}

	public DataRoot getBuffersRoot() {
		return m_buffersRoot;
	}

	/**
	 * Each call wraps a new DataRoot and replaces any earlier one.
	 */
	public void setBuffersRoot(int root) {
		m_buffersRoot = new DataRoot(root);
	}

	public DataRoot getIndexRoot() {
		return m_indexRoot;
	}

	public void setIndexRoot(int root) {
		m_indexRoot = new DataRoot(root);
	}
}
