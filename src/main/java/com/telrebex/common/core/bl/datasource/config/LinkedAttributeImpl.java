package com.telrebex.common.core.bl.datasource.config;

import com.telrebex.common.core.bl.config.ConfigElement;
import com.telrebex.common.core.bl.config.ConfigException;
import com.telrebex.common.toolkit.bl.datasource.DataLink;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.config.LinkedAttribute;

/**
 * An attribute showing an attribute of another object, read from a LINKED_ATTRIBUTE element whose
 * OBJECT and ATTRIBUTE name the one shown.
 */
public final class LinkedAttributeImpl extends AttributeImpl implements LinkedAttribute {

	private String m_linkedObject;
	private String m_linkedAttribute;
	private AttributeImpl m_attribute;
	private DataLink m_link;

	LinkedAttributeImpl(ObjectInfo object, int index, ConfigElement element) throws ConfigException {
		super(object, index, element);
		m_linkedObject = element.getRequiredValue("OBJECT");
		m_linkedAttribute = element.getRequiredValue("ATTRIBUTE");
	}

	/**
	 * Finds the attribute shown, once every object of the configuration is known.
	 */
	void resolve(ConfigImpl config) throws DataSourceException {
		ObjectInfo object = (ObjectInfo) config.getObjectMetaData(m_linkedObject);
		m_attribute = (AttributeImpl) object.getAttribute(m_linkedAttribute);
		// The link that leads from the linked object to this attribute's object; links are stored
		// on their source object.
		ObjectInfo owner = (ObjectInfo) getObjectMetaData();
		for (int i = 0, n = object.getLinkCount(); i < n && m_link == null; i++) {
			DataLink link = object.getLink(i);
			if (link.getFrom().getObjectMetaData() == object && link.getTo().getObjectMetaData() == owner) {
				m_link = link;
			}
		}
	}

	/**
	 * The link through which the value comes, or null when the object has none to the linked object.
	 */
	public DataLink getLink() {
		return m_link;
	}

	/**
	 * The attribute shown.
	 */
	public AttributeImpl getAttribute() {
		return m_attribute;
	}

	public boolean isModifiable() {
		return false;
	}

	public int kind() {
		return 6;
	}
}
