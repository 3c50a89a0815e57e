/*
 * Builds the ordered list of configured indexes for one object type. A key index on the given
 * attribute always sits at position 0, and every other configured index for that object follows in
 * configuration order. addAttributes then uses this list to mark which attributes the indexes
 * depend on.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.core.bl.datasource.config.AttributeImpl;
import com.telrebex.common.core.bl.datasource.config.IndexImpl;
import com.telrebex.common.core.bl.datasource.config.ObjectInfo;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.bl.datasource.config.Config;
import com.telrebex.common.toolkit.bl.datasource.config.ConfigIndex;

public final class Indices {
    private final ObjectInfo m_objectInfo;
    private final ArrayImpl m_indices; // ArrayImpl[ConfigIndex]

    public Indices(Config config, ObjectInfo objectInfo, IndexedDataAttribute attribute) throws DataSourceException {
        m_objectInfo = objectInfo;
        m_indices = new ArrayImpl();
        ConfigIndex keyIndex = null;
        // A configured index qualifies as the key index only if it belongs to this object
        // (compared by reference), has no starts-with or contains attribute, has no calculated
        // attributes and sorts first by the key attribute. The loop stops at the first match.
        for (int j = 0, k = config.getIndexCount(); keyIndex == null && j < k; j++) {
            IndexImpl index = (IndexImpl) config.getIndex(j);
            if (objectInfo == index.getObjectMetaData() && index.getStartsWithAttribute() == null
                    && index.getContainsAttribute() == null && !index.containsCalculatedAttributes()
                    && index.getSortAttribute(0).equals(attribute.getName())) {
                keyIndex = index;
            }
        }
        if (keyIndex == null) {
            // When no configured index qualifies, a KeyIndex over the single key attribute is
            // created instead, so position 0 is never empty.
            keyIndex = new KeyIndex(objectInfo, attribute);
        }
        m_indices.add(keyIndex);
        for (int j = 0, k = config.getIndexCount(); j < k; j++) {
            ConfigIndex index = config.getIndex(j);
            if (index != keyIndex && objectInfo == index.getObjectMetaData()) {
                m_indices.add(index);
            }
        }
    }

    public final int size() {
        return m_indices.size();
    }

    public final ConfigIndex getIndex(int index) {
        return (ConfigIndex) m_indices.getElement(index);
    }

    private void addAttribute(DataAttribute[] attributes, String attribute) throws DataSourceException {
        if (attribute != null) {
            DataAttribute a = m_objectInfo.getAttribute(attribute);
            // The slot is the attribute's own index, so the array must be sized for every
            // attribute. A name used by several indexes just fills the same slot again.
            attributes[((AttributeImpl) a).getAttributeIndex()] = a;
        }
    }

    public final DataAttribute[] addAttributes(DataAttribute[] attributes) throws DataSourceException {
        for (int i = 0, j = size(); i < j; i++) {
            ConfigIndex index = getIndex(i);
            for (int k = 0, l = index.getSortAttributeCount(); k < l; k++) {
                addAttribute(attributes, index.getSortAttribute(k));
            }
            addAttribute(attributes, index.getStartsWithAttribute());
            addAttribute(attributes, index.getContainsAttribute());
        }
        return attributes;
    }
}
